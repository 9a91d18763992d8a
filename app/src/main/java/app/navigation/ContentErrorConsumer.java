/*
 * Logs a failed notification content load under the cm.navigation tag, naming the notification id
 * and the error's localized message. Used as the onError handler of the ephemeral content
 * subscription.
 */
package app.navigation;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ContentErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final String notificationId;

    public ContentErrorConsumer(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override 
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        StringBuilder builder = new StringBuilder("Error Loading notification content: ");
        builder.append(this.notificationId);
        builder.append(' ');
        builder.append('(');
        // This check throws if the error is null, before any message is read. For example, id "n1"
        // with message "timeout" logs "Error Loading notification content: n1 (timeout)", and a
        // null message prints as "null".
        Intrinsics.checkNotNullExpressionValue(error, "error");
        builder.append(error.getLocalizedMessage());
        builder.append(')');
        Log.e("cm.navigation", builder.toString());
    }
}
