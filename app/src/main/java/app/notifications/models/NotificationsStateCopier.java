/*
 * Function that stores an Async notification-list result in a NotificationsState by returning a
 * copy of the state made with that result. It holds no fields, so the one shared INSTANCE serves
 * every call.
 */
package app.notifications.models;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.domain.model.notification.Notification;
import com.elvavio.normerex.ui.notification.NotificationsState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function. Given a NotificationsState and an Async result, it returns
 * notificationsState.copy(async). Shared INSTANCE.
 */
public final class NotificationsStateCopier extends Lambda<NotificationsState> implements Function2<NotificationsState, Async<? extends List<? extends Notification>>, NotificationsState> {
    public static final NotificationsStateCopier INSTANCE = new NotificationsStateCopier();

    public NotificationsStateCopier() {
        super(2);
    }

    @Override
    public NotificationsState invoke(NotificationsState state, Async<? extends List<? extends Notification>> result) {
        NotificationsState notificationsState = state;
        Async async = result;
        // Both arguments must be non-null; a null state or result throws here, before copy is
        // called.
        Intrinsics.checkNotNullParameter(notificationsState, "$receiver");
        Intrinsics.checkNotNullParameter(async, "it");
        return notificationsState.copy(async);
    }
}
