/*
 * Works as a one-argument Kotlin function that reads the owner's booking on every call rather than
 * keeping its own copy.
 */
package app.rubric;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.home.core.BookingDeleteStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs each incoming booking status with the booking held by the DeleteBooking owner as a
 * BookingDeleteStatus.
 */
public final class RubricBookingMapper extends Lambda<BookingDeleteStatus> implements Function1<Object, BookingDeleteStatus> {
    public final DeleteBooking owner;

    public RubricBookingMapper(DeleteBooking deleteBooking) {
        // Passes an arity of one to the Lambda base, matching the single argument invoke takes.
        super(1);
        this.owner = deleteBooking;
    }

    @Override
    public BookingDeleteStatus invoke(Object it) {
        BookingStatus bookingStatus = (BookingStatus) it;
        // A null status throws here, before any BookingDeleteStatus is built.
        Intrinsics.checkNotNullParameter(bookingStatus, "it");
        return new BookingDeleteStatus(bookingStatus, this.owner.getBooking());
    }
}
