package app.notification.di;

import g1.y.c.Intrinsics;

/**
 * Keeps the given NotificationSource; its constructor parameter is named api.
 */
public final class NotificationRepository {
    public final NotificationSource source;
    public NotificationRepository(NotificationSource api) {
        Intrinsics.e(api, "api");
        this.source = api;
    }
}
