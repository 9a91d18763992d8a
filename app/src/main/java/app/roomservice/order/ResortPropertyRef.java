/*
 * Kotlin property reference to the resort property of RoomServiceOrderState; get casts its
 * argument to that state type and returns the Async from getResort, the getter named in the
 * descriptor.
 */
package app.roomservice.order;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ResortPropertyRef extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ResortPropertyRef();

    public ResortPropertyRef() {
        super(RoomServiceOrderState.class, "resort", "getResort()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderState) obj).getResort();
    }
}
