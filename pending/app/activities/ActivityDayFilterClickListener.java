/*
 * Click listener that, on each click, reads the resort id and timestamp from the fragment's view
 * model preferences and opens that resort through the navigator.
 */
package app.activities;

import android.view.View;

import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

public final class ActivityDayFilterClickListener implements View.OnClickListener {
    public final ActivitiesFragment fragment;

    public ActivityDayFilterClickListener(ActivitiesFragment activitiesFragment) {
        this.fragment = activitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        ActivitiesViewModel viewModel = this.fragment.getViewModel();

        String resortId = viewModel.preferences.getResortId();
        Long timestamp = viewModel.preferences.getTimestamp();
        // Both values must be present; if either is null the click does nothing. The third
        // argument to openResort is always true here.
        if (resortId != null && timestamp != null) {
            viewModel.getNavigator().openResort(resortId, timestamp, true);
        }
    }
}
