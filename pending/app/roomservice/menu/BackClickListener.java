/*
 * Click listener that keeps the menu header view it was built with. On click it passes that view
 * to p2.r.t.a and calls f on the result.
 */
package app.roomservice.menu;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final RoomServiceMenuHeaderView viewHolder;

    public BackClickListener(RoomServiceMenuHeaderView roomServiceMenuHeaderView) {
        this.viewHolder = roomServiceMenuHeaderView;
    }

    @Override
    public final void onClick(View view) {
        p2.r.t.a(this.viewHolder).f();
    }
}
