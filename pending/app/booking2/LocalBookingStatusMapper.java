/*
 * Turns a CMS booking into a successful BookingStatus, as ApiBookingStatusMapper does. It reaches
 * the repository through the held CachedTripMapper's owner and passes it to the static form of
 * toBooking.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.cms.booking.param.CmsBooking;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalBookingStatusMapper extends Lambda implements Function1 {
    public final CachedTripMapper container;

    public LocalBookingStatusMapper(CachedTripMapper cachedTripMapper) {
        super(1);
        this.container = cachedTripMapper;
    }

    @Override
    public Object invoke(Object o) {
        CmsBooking cmsData = (CmsBooking) o;
        // The repository is looked up on each call instead of being kept at construction, so the
        // call uses whatever client the owner holds at that moment.
        BookingRepository repository = this.container.owner.client;
        Booking booking = BookingRepository.toBooking(repository, cmsData);
        return new BookingStatus.Success(booking);
    }
}
