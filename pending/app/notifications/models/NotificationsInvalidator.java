/*
 * Callback for a notifications state object: it hands the state to i_2.f, then calls
 * postInvalidate on the initializer's target cast to a0, and returns s.a without reading the state
 * further.
 */
package app.notifications.models;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.notification.NotificationsFragment.ViewModelInitializer;

import g1.s;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;

import i.b.a.a0;

public final class NotificationsInvalidator extends j implements l {
    public final ViewModelInitializer initializer;

    public NotificationsInvalidator(ViewModelInitializer viewModelInitializer) {
        super(1);
        this.initializer = viewModelInitializer;
    }

    @Override
    public Object invoke(Object notificationsState) {
        i_2.f((MvRxState) notificationsState, "it");
        ((a0) this.initializer.target).postInvalidate();
        return s.a;
    }
}
