/*
 * Closes the current screen on click by popping the back stack of the navigation controller that
 * owns the header view.
 */
package app.activitycard;

import android.view.View;

public final class ActivityCardDismissListener implements View.OnClickListener {
    public final ActivityCardHeaderView target;

    public ActivityCardDismissListener(ActivityCardHeaderView target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.Navigation.findNavController(this.target).popBackStack();
    }
}
