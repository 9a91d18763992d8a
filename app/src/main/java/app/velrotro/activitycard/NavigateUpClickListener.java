/*
 * Click handler that looks up the navigation controller for the header view and calls navigateUp
 * on it, whichever view was clicked.
 */
package app.velrotro.activitycard;

import android.view.View;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final VelroTroActivityCardHeaderView headerView;

    public NavigateUpClickListener(VelroTroActivityCardHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.Navigation.findNavController(this.headerView).navigateUp();
    }
}
