package app.cyralor.actions;

import com.elvavio.normerex.ui.cyralor.CyraLorState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to CyraLorState.bookingStatus, letting state subscriptions name that
 * field; get reads it from a given state.
 */
public final class BookingStatusGetter extends PropertyReference1Impl {
    public static final KProperty1 instance = new BookingStatusGetter();

    public BookingStatusGetter() {
        super(CyraLorState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CyraLorState) obj).getBookingStatus();
    }
}
