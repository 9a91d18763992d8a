/*
 * Turns a click on a notification row into navigation through the fragment's view model. The
 * constructor only stores the kind code, the fragment and the notification. onClick casts the
 * notification to the subtype that the kind implies. Kinds 0 and 2 call the navigator directly and
 * return. The other handled kinds collect a content type and id, and one shared step after the
 * switch passes them to navigateToTemplate.
 */
package app.notifications.models;

import android.view.View;

import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.notification.Notification;
import com.elvavio.normerex.ui.notification.NotificationsFragment;
import com.elvavio.normerex.ui.notification.NotificationsViewModel;

/**
 * The clicked view is ignored. The first argument selects the action: 0 a CMS message (its internal
 * link, else its ephemeral page), 2 an invitation (the activity it invites to), 1 and 3 to 5 the
 * content the notification names.
 */
public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Must agree with the notification's real subtype, because onClick casts by this value and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final NotificationsFragment fragment;
    public final Notification notification;

    public NotificationClickListener(int kind, NotificationsFragment notificationsFragment, Notification notification) {
        this.kind = kind;
        this.fragment = notificationsFragment;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up from the fragment on each click, not kept in this listener.
        NotificationsViewModel viewModel = this.fragment.getViewModel();
        // Both start as null, so a kind outside 0 to 5 matches no case, fails the final check and
        // navigates nowhere.
        ContentType contentType = null;
        String contentId = null;
        switch (this.kind) {
            case 0: {
                Notification.Cms cms = (Notification.Cms) this.notification;
                // openInternalLink, else openNotification
                if (cms.getSpecificPage() != null) {
                    viewModel.getNavigator().openInternalLink(cms.getResortId(), cms.getSpecificPage());
                } else {
                    viewModel.getNavigator().openEphemeral(cms.getResortId(), cms.getNotificationId());
                }
                // Returning here keeps this kind away from the navigateToTemplate step after the
                // switch.
                return;
            }
            case 2: {
                // openInvitation
                Notification.Invitation invitation = (Notification.Invitation) this.notification;
                // An invitation whose content id is null does nothing when clicked.
                if (invitation.getContentId() != null) {
                    viewModel.getNavigator().trackDeepLink(invitation.getResortId(), "", invitation.getContentId());
                }
                return;
            }
            // These four kinds only fill the two values; the navigation itself happens once, after
            // the switch.
            case 1:
                contentType = ((Notification.Reminder) this.notification).getContentType();
                contentId = ((Notification.Reminder) this.notification).getContentId();
                break;
            case 3:
                contentType = ((Notification.SpaReminderShopProduct) this.notification).getContentType();
                contentId = ((Notification.SpaReminderShopProduct) this.notification).getContentId();
                break;
            case 4:
                contentType = ((Notification.SpaReminderRetryProposal) this.notification).getContentType();
                contentId = ((Notification.SpaReminderRetryProposal) this.notification).getContentId();
                break;
            case 5:
                contentType = ((Notification.RoomReady) this.notification).getContentType();
                contentId = ((Notification.RoomReady) this.notification).getContentId();
                break;
        }
        // navigates only when both values are available
        if (contentType != null && contentId != null) {
            viewModel.navigateToTemplate(this.notification.getResortId(), contentType, contentId);
        }
    }
}
