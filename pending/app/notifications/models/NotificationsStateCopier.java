package app.notifications.models;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.ui.notification.NotificationsState;

import g1.y.b.p;
import g1.y.c.i_2;
import g1.y.c.j;

/**
 * Two-argument function. Given a NotificationsState and an Async result, it returns
 * notificationsState.copy(async). Shared INSTANCE.
 */
public final class NotificationsStateCopier extends j implements p {
    public static final NotificationsStateCopier INSTANCE = new NotificationsStateCopier();

    public NotificationsStateCopier() {
        super(2);
    }

    @Override
    public Object invoke(Object state, Object result) {
        NotificationsState notificationsState = (NotificationsState) state;
        Async async = (Async) result;
        i_2.e(notificationsState, "$receiver");
        i_2.e(async, "it");
        return notificationsState.copy(async);
    }
}
