/*
 * Click listener that ignores the clicked view and passes the stored header view to p2.r.t.a, then
 * calls f on the result.
 */
package app.roomservice.rubric;

import android.view.View;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final RubricRoomServiceHeaderView headerView;

    public NavigateUpClickListener(RubricRoomServiceHeaderView rubricRoomServiceHeaderView) {
        this.headerView = rubricRoomServiceHeaderView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        p2.r.t.a(this.headerView).f();
    }
}
