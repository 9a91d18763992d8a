/*
 * Property reference to RoomServiceMenuState's orderMenu, shared through one static instance. get
 * casts its argument to that state and returns the Async value from getOrderMenu.
 */
package app.roomservice.menu;

import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;

import g1.a.KProperty1;
import g1.y.c.PropertyReference1Impl;

public final class OrderMenuProperty extends PropertyReference1Impl {
    public static final KProperty1 orderMenuProperty = new OrderMenuProperty();

    public OrderMenuProperty() {
        super(RoomServiceMenuState.class, "orderMenu", "getOrderMenu()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceMenuState) obj).getOrderMenu();
    }
}
