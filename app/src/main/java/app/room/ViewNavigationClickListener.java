/*
 * Click handler that pops the back stack of the navigation controller found from the header view,
 * returning to the previous destination.
 */
package app.room;

import android.view.View;

import androidx.navigation.Navigation;

public final class ViewNavigationClickListener implements View.OnClickListener {
    public final RoomHeaderView host;

    public ViewNavigationClickListener(RoomHeaderView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(host).popBackStack();
    }
}
