/*
 * Kotlin one-argument function that pairs each BookingStatus it is given with the Booking captured
 * at construction. It returns them as a new BookingDeleteStatus, so one mapper can wrap many
 * statuses for the same booking.
 */
package app.activities;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.home.core.BookingDeleteStatus;
import com.elvavio.normerex.domain.model.booking.Booking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BookingStatusMapper extends Lambda<BookingDeleteStatus> implements Function1<BookingStatus, BookingDeleteStatus> {
    public final Booking booking;

    public BookingStatusMapper(Booking booking) {
        super(1);
        this.booking = booking;
    }

    @Override
    public final BookingDeleteStatus invoke(BookingStatus it) {
        // Throws on a null status, keeping Kotlin's non-null parameter contract.
        Intrinsics.checkNotNullParameter(it, "it");
        return new BookingDeleteStatus(it, this.booking);
    }
}
