/*
 * Receives the Resource from the ephemeral content fetch and opens exactly one screen through the
 * router's screenNavigator. The route values are captured when the subscription is built. The
 * Resource is read only in the last fallback, so content and internal link decisions do not wait
 * on its data.
 */
package app.navigation;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.NotificationEphemeralContent;
import com.elvavio.normerex.domain.model.content.ContentType;

import app.network.client.Resource;

import app.util.AppUtilsKt;
import app.util.TemplateNavigationKt;

/**
 * Chooses what to open after the ephemeral content fetch, in fixed priority: content, then
 * internal link, then content title, then openNotifications.
 */
public final class EphemeralContentConsumer<T> implements io.reactivex.functions.Consumer {
    public final NotificationRouter navigator;
    public final ContentType contentType;
    public final String contentId;
    public final String resortId;
    public final InternalLink internalLink;
    public final String notificationId;

    public EphemeralContentConsumer(NotificationRouter notificationRouter, ContentType contentType, String contentId, String resortId, InternalLink internalLink, String notificationId) {
        this.navigator = notificationRouter;
        this.contentType = contentType;
        this.contentId = contentId;
        this.resortId = resortId;
        this.internalLink = internalLink;
        this.notificationId = notificationId;
    }

    @Override 
    public void accept(Object obj) {
        // The Resource's success or error state is never inspected. Only its data is read, and
        // only when neither content nor an internal link applies.
        Resource<NotificationEphemeralContent> resource = (Resource) obj;
        // z becomes true only when both content type and id are non-null. A blank id still counts
        // as present here.
        boolean z = true;
        if (this.contentType == null || this.contentId == null) {
            z = false;
        }
        if (z) {
            TemplateNavigationKt.openTemplate(this.navigator.screenNavigator, this.resortId, this.contentType, this.contentId);
        } else if (this.internalLink != null) {
            // The link arrives already resolved. Null means the notification had no page or an
            // unrecognised one.
            this.navigator.screenNavigator.openInternalLink(this.resortId, this.internalLink);
        } else {
            // The resource data can be null. The title test covers that case and falls through to
            // openNotifications.
            NotificationEphemeralContent notificationEphemeralContent = resource.getData();
            if ((notificationEphemeralContent != null ? notificationEphemeralContent.getContentTitle() : null) != null) {
                // Example: data whose title is "Spa" calls openEphemeral(resortId,
                // notificationId), while data with a null title, or no data, calls
                // openNotifications.
                this.navigator.screenNavigator.openEphemeral(this.resortId, this.notificationId);
            } else {
                this.navigator.screenNavigator.openNotifications();
            }
        }
    }
}
