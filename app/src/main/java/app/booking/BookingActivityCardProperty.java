/*
 * Property reference to BookingState.activityCard, an Async value. The single INSTANCE lets code
 * pass this property around as an object, and get just calls getActivityCard on the given state.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class BookingActivityCardProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new BookingActivityCardProperty();

    public BookingActivityCardProperty() {
        super(BookingState.class, "activityCard", "getActivityCard()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState) obj).getActivityCard();
    }
}
