/*
 * Kotlin property reference to the bookingStatus getter of ActivitiesState, shared as one
 * INSTANCE; get casts its receiver, so any other receiver type throws ClassCastException.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class BookingStatusProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new BookingStatusProperty();

    public BookingStatusProperty() {
        super(ActivitiesState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ActivitiesState) receiver).getBookingStatus();
    }
}
