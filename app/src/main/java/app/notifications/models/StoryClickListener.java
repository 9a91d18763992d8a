/*
 * Each click asks the fragment for its view model and hands the current resort id from its
 * preferences to its navigator, which opens that resort's story.
 */
package app.notifications.models;

import android.view.View;

import com.elvavio.normerex.ui.notification.NotificationsFragment;
import com.elvavio.normerex.ui.notification.NotificationsViewModel;

/**
 * Opens the story of the current resort; the clicked view is ignored.
 */
public final class StoryClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public StoryClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationsViewModel viewModel = this.fragment.getViewModel();
        // The id is read at click time, so the resort that is current then is the one opened.
        viewModel.getNavigator().openResortStory(viewModel.getPreferences().getCurrentResortId());
    }
}
