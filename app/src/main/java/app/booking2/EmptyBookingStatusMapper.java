/*
 * Ignores its input and always returns BookingStatus.Success with a null booking. cancelBooking
 * uses it as the success mapper, so a cancellation reports success without a booking.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBookingStatusMapper extends Lambda implements Function1 {
    public static final EmptyBookingStatusMapper INSTANCE = new EmptyBookingStatusMapper();

    public EmptyBookingStatusMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return new BookingStatus.Success(null);
    }
}
