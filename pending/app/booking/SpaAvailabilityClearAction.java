/*
 * Takes the booking state and deletes the cached spa availability for its trip and content. The
 * call goes from the view model's repository through its persister to the DAO. When the trip id is
 * null nothing happens. Otherwise the content id is passed to e under the name activityId at both
 * the repository and the persister before the DAO call.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.data.availability.SpaAvailabilityRepository;
import app.data.dao.SpaAvailabilityPersister;

import java.util.Objects;

public final class SpaAvailabilityClearAction extends g1.y.c.j implements g1.y.b.l<BookingState, g1.s> {
    public final BookingViewModel viewModel;

    public SpaAvailabilityClearAction(BookingViewModel bookingViewModel) {
        super(1);
        this.viewModel = bookingViewModel;
    }

    @Override
    public g1.s invoke(BookingState bookingState) {
        BookingState bookingState2 = bookingState;
        g1.y.c.i_2.e(bookingState2, "it");
        Number tripId = bookingState2.getTripId();
        // The trip id is read as a Number and handed to the DAO as a long, so an Integer 42
        // becomes 42L.
        if (tripId != null) {
            long longValue = tripId.longValue();
            SpaAvailabilityRepository spaAvailabilityRepository = this.viewModel.userServicesRepository;
            String contentId = bookingState2.getContentId();
            // The repository and persister are plain fields. requireNonNull throws
            // NullPointerException if either one is null, before anything is cleared.
            Objects.requireNonNull(spaAvailabilityRepository);
            g1.y.c.i_2.e(contentId, "activityId");
            SpaAvailabilityPersister spaAvailabilityPersister = spaAvailabilityRepository.spaAvailabilityPersister;
            Objects.requireNonNull(spaAvailabilityPersister);
            g1.y.c.i_2.e(contentId, "activityId");
            spaAvailabilityPersister.spaAvailabilityDao.clearAvailability(longValue, contentId);
        }
        return g1.s.a;
    }
}
