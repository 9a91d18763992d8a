/*
 * Click handler for a notification row that opens the content linked to the notification through
 * the notifications fragment's navigator. The variant tells which Notification subtype the
 * notification field holds: 0 CMS, 1 reminder, 2 invitation, 3 spa shop product reminder, 4 spa
 * retry proposal, 5 room ready. Each branch passes the notification's resort id to the navigator,
 * and a branch whose required fields are missing leaves the click without effect; any other
 * variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.util.AppUtilsKt;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.notification.Notification;
import com.elvavio.normerex.ui.notification.NotificationsFragment;

import kotlin.text.StringsKt;

public final class NotificationClickListener implements View.OnClickListener {
    public final int variant;
    public final Object fragment;
    public final Object notification;

    public NotificationClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.fragment = obj;
        this.notification = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentType contentType;
        String contentId;
        ContentType contentType2;
        String contentId2;
        String notificationId;
        String contentId3;
        ContentType contentType3;
        String contentId4;
        int i = this.variant;
        if (i == 0) {
            Notification.Cms cms = (Notification.Cms) this.notification;
            contentType3 = cms.getContentType();
            contentId4 = cms.getContentId();
            InternalLink specificPage = cms.getSpecificPage();
            notificationId = ((Notification) this.notification).getNotificationId();
            // CMS notifications try three targets in order: content type plus id, then the
            // specific page, then the notification itself. The last one needs both content fields
            // null, so a type without an id and no specific page opens nothing, while type set, id
            // null and page set opens the internal link.
            if (contentType3 != null && contentId4 != null) {
                AppUtilsKt.openContent(((NotificationsFragment) this.fragment).getViewModel().getNavigator(), ((Notification) this.notification).getResortId(), contentType3, contentId4, null, 8, null);
            } else if (specificPage != null) {
                ((NotificationsFragment) this.fragment).getViewModel().getNavigator().openInternalLink(((Notification) this.notification).getResortId(), specificPage);
            } else if (contentType3 == null && contentId4 == null && notificationId != null) {
                ((NotificationsFragment) this.fragment).getViewModel().getNavigator().openNotification(((Notification) this.notification).getResortId(), notificationId);
            }
        } else if (i == 1) {
            Notification.Reminder reminder = (Notification.Reminder) this.notification;
            contentType = reminder.getContentType();
            contentId = reminder.getContentId();
            // Reminders open content only when both type and id are present; either one null makes
            // the click do nothing.
            if (contentType != null && contentId != null) {
                AppUtilsKt.openContent(((NotificationsFragment) this.fragment).getViewModel().getNavigator(), ((Notification) this.notification).getResortId(), contentType, contentId, null, 8, null);
            }
        } else if (i == 2) {
            contentId3 = ((Notification.Invitation) this.notification).getContentId();
            // A null, empty or whitespace-only content id is skipped, and the invitation is opened
            // with an empty string as its second argument.
            if (contentId3 != null && !StringsKt.isBlank(contentId3)) {
                ((NotificationsFragment) this.fragment).getViewModel().getNavigator().openInvitation(((Notification) this.notification).getResortId(), "", contentId3);
            }
        } else if (i == 3) {
            Notification.SpaReminderShopProduct spaReminderShopProduct = (Notification.SpaReminderShopProduct) this.notification;
            contentType2 = spaReminderShopProduct.getContentType();
            contentId2 = spaReminderShopProduct.getContentId();
            // Same rule as reminders: both content type and id must be non-null.
            if (contentType2 != null && contentId2 != null) {
                AppUtilsKt.openContent(((NotificationsFragment) this.fragment).getViewModel().getNavigator(), ((Notification) this.notification).getResortId(), contentType2, contentId2, null, 8, null);
            }
        } else if (i == 4) {
            Notification.SpaReminderRetryProposal spaReminderRetryProposal = (Notification.SpaReminderRetryProposal) this.notification;
            contentType = spaReminderRetryProposal.getContentType();
            contentId = spaReminderRetryProposal.getContentId();
            // Cast to the retry proposal subtype, then opened only when both content fields are
            // set.
            if (contentType != null && contentId != null) {
                AppUtilsKt.openContent(((NotificationsFragment) this.fragment).getViewModel().getNavigator(), ((Notification) this.notification).getResortId(), contentType, contentId, null, 8, null);
            }
        } else if (i == 5) {
            Notification.RoomReady roomReady = (Notification.RoomReady) this.notification;
            contentType3 = roomReady.getContentType();
            contentId4 = roomReady.getContentId();
            // Room ready notifications follow the same both-fields rule and reuse the CMS branch's
            // local variables.
            if (contentType3 != null && contentId4 != null) {
                AppUtilsKt.openContent(((NotificationsFragment) this.fragment).getViewModel().getNavigator(), ((Notification) this.notification).getResortId(), contentType3, contentId4, null, 8, null);
            }
        } else {
            throw null;
        }
    }
}
