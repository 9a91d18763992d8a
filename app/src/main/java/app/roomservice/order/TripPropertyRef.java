/*
 * Kotlin property reference to the trip property of RoomServiceOrderFormState; get casts its
 * argument to that state type and returns the Async from getTrip, the getter named in the
 * descriptor.
 */
package app.roomservice.order;

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class TripPropertyRef extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new TripPropertyRef();

    public TripPropertyRef() {
        super(RoomServiceOrderFormState.class, "trip", "getTrip()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomServiceOrderFormState) obj).getTrip();
    }
}
