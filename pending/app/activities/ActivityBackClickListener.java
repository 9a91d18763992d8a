/*
 * Click listener that sends the user back: each click asks the fragment's view model for its
 * navigator and calls navigateBack on it.
 */
package app.activities;

import android.view.View;

import com.elvavio.normerex.ui.activities.ActivitiesFragment;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final ActivitiesFragment fragment;

    public ActivityBackClickListener(ActivitiesFragment activitiesFragment) {
        this.fragment = activitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getNavigator().navigateBack();
    }
}
