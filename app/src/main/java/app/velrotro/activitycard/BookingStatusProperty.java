/*
 * Kotlin property reference to bookingStatus on VelroTroActivityCardState, shared as one INSTANCE;
 * get casts its argument to that state and returns the value from getBookingStatus.
 */
package app.velrotro.activitycard;

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class BookingStatusProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new BookingStatusProperty();

    public BookingStatusProperty() {
        super(VelroTroActivityCardState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((VelroTroActivityCardState) obj).getBookingStatus();
    }
}
