/*
 * Kotlin property reference to the menu property of RoomServiceOrderFormState; get casts its
 * argument to that state type and returns the Async from getMenu, the getter named in the
 * descriptor.
 */
package app.roomservice.order;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class MenuPropertyRef extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new MenuPropertyRef();

    public MenuPropertyRef() {
        super(RoomServiceOrderFormState.class, "menu", "getMenu()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderFormState) obj).getMenu();
    }
}
