package app.notifications.models;

import android.view.View;

import com.elvavio.normerex.ui.notification.NotificationsFragment;
import com.elvavio.normerex.ui.notification.NotificationsViewModel;

/**
 * The clicked view is ignored. The id and name are read from the view model's session at click
 * time, not from the bound item.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public NotificationClickListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationsViewModel viewModel = this.fragment.getViewModel();
        Long id = viewModel.session.getId();
        String name = viewModel.session.getName();
        // navigates only when both values are available
        if (id != null && name != null) {
            viewModel.getNavigator().navigate(id, name);
        }
    }
}
