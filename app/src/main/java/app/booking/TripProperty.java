/*
 * Singleton Kotlin property reference to BookingState.trip, whose getter returns an Async. get
 * casts its argument to BookingState and returns getTrip().
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class TripProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new TripProperty();

    public TripProperty() {
        super(BookingState.class, "trip", "getTrip()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object o) {
        return ((BookingState) o).getTrip();
    }
}
