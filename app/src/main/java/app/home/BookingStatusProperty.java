/*
 * A property reference to HomeState's bookingStatus that can be used wherever a KProperty1 is
 * expected; the shared INSTANCE reads the value by calling getBookingStatus on the given state.
 */
package app.home;

import com.elvavio.normerex.ui.home.HomeState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class BookingStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new BookingStatusProperty();

    public BookingStatusProperty() {
        // The descriptor names the getter and its Async return type, so the reference matches the
        // real accessor.
        super(HomeState.class, "bookingStatus",
                "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((HomeState)receiver).getBookingStatus();
    }
}
