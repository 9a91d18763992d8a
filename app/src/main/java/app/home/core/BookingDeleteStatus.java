/*
 * Immutable value pairing a BookingStatus with the Booking it applies to. The constructor rejects
 * null for either one, and equals, hashCode and toString all derive from just these two fields, so
 * two instances with equal status and equal booking compare equal and fall in the same hash
 * bucket.
 */
package app.home.core;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDeleteStatus {
    public final BookingStatus status;

    public final Booking booking;

    public BookingDeleteStatus(BookingStatus bookingStatus, Booking booking) {
        Intrinsics.checkNotNullParameter(bookingStatus, "status");
        Intrinsics.checkNotNullParameter(booking, "booking");
        this.status = bookingStatus;
        this.booking = booking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingDeleteStatus) {
                BookingDeleteStatus bookingDeleteStatus = (BookingDeleteStatus) obj;
                if (Intrinsics.areEqual(this.status, bookingDeleteStatus.status) && Intrinsics.areEqual(this.booking, bookingDeleteStatus.booking)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BookingStatus bookingStatus = this.status;
        int i = 0;
        // Combined as 31 times the status hash plus the booking hash, e.g. hashes 2 and 5 give 67,
        // in the same field order that equals compares.
        int hashCode = (bookingStatus != null ? bookingStatus.hashCode() : 0) * 31;
        Booking booking = this.booking;
        if (booking != null) {
            i = booking.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BookingDeleteStatus(status=");
        sb.append(this.status);
        sb.append(", booking=");
        sb.append(this.booking);
        sb.append(")");
        return sb.toString();
    }
}
