/*
 * Turns a CMS booking body from the API into a successful BookingStatus by converting it with the
 * repository's toBooking and wrapping the result in Success. bookTrip uses it as the success
 * mapper for bookings posted to the API.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.cms.booking.param.CmsBooking;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiBookingStatusMapper extends Lambda implements Function1 {
    /**
     * The repository that does the conversion; it is set once in the constructor.
     */
    public final BookingRepository api;

    public ApiBookingStatusMapper(BookingRepository bookingRepository) {
        super(1);
        this.api = bookingRepository;
    }

    @Override
    public Object invoke(Object o) {
        CmsBooking cmsData = (CmsBooking) o;
        BookingRepository repository = this.api;
        Booking booking = repository.toBooking(cmsData);
        return new BookingStatus.Success(booking);
    }
}
