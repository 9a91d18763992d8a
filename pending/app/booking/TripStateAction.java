package app.booking;

import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.booking.BookingViewModel;

/**
 * Applies each received trip to the view model state through a TripStateReducer.
 */
public final class TripStateAction extends g1.y.c.j implements g1.y.b.l<Trip, g1.s> {
    public final BookingViewModel viewModel;

    public TripStateAction(BookingViewModel bookingViewModel) {
        super(1);
        this.viewModel = bookingViewModel;
    }

    @Override
    public g1.s invoke(Trip trip) {
        g1.y.c.i_2.e(trip, "it");
        this.viewModel.setState(new TripStateReducer(trip));
        return g1.s.a;
    }
}
