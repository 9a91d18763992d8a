/*
 * A Kotlin function that pairs an incoming BookingStatus with the booking of the
 * DeleteBookingAction given at construction, giving a BookingDeleteStatus. The argument must be a
 * BookingStatus, or the cast fails.
 */
package app.home;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.home.core.BookingDeleteStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingStatusMapper extends Lambda implements Function1 {
    public final DeleteBookingAction header;

    public BookingStatusMapper(DeleteBookingAction var1) {
        super(1);

        header = var1;
    }

    @Override
    public Object invoke(Object var1) {
        BookingStatus it = (BookingStatus)var1;
        return new BookingDeleteStatus(it, header.getBooking());
    }
}
