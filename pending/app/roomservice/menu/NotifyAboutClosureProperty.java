/*
 * Property reference to RoomServiceMenuState's notifyAboutClosure, shared through one static
 * instance. Its descriptor names a getter returning com.airbnb.mvrx.Async. get casts its argument
 * to the state, so any other type throws ClassCastException.
 */
package app.roomservice.menu;

import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;

import g1.a.KProperty1;
import g1.y.c.PropertyReference1Impl;

public final class NotifyAboutClosureProperty extends PropertyReference1Impl {
    public static final KProperty1 notifyAboutClosureProperty = new NotifyAboutClosureProperty();

    public NotifyAboutClosureProperty() {
        super(RoomServiceMenuState.class, "notifyAboutClosure", "getNotifyAboutClosure()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceMenuState) obj).getNotifyAboutClosure();
    }
}
