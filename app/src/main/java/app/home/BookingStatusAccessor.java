/*
 * Kotlin property reference that reads the bookingStatus Async value from a HomeState; one shared
 * INSTANCE serves APIs that take a KProperty1 selector over the state.
 */
package app.home;

import com.elvavio.normerex.ui.home.HomeState;

public final class BookingStatusAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new BookingStatusAccessor();

    public BookingStatusAccessor() {
        super(HomeState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((HomeState) obj).getBookingStatus();
    }
}
