/*
 * Wraps a NotificationSource, received as api, in a public final field.
 */
package app.notification.di;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRepository {
    public final NotificationSource source;
    public NotificationRepository(NotificationSource api) {
        // Rejects a null api before assigning it.
        Intrinsics.checkNotNullParameter(api, "api");
        this.source = api;
    }
}
