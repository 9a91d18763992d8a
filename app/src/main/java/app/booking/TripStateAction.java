/*
 * Wraps a booking view model as a one-argument Kotlin function that hands each trip it receives to
 * the view model as a SetRoomNumber update.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.ui.booking.BookingViewModel;

/**
 * Applies each received trip to the view model state through a TripStateReducer.
 */
public final class TripStateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Trip, kotlin.Unit> {
    public final BookingViewModel viewModel;

    public TripStateAction(BookingViewModel bookingViewModel) {
        // Arity 1 matches the single Trip parameter of invoke.
        super(1);
        this.viewModel = bookingViewModel;
    }

    @Override
    public kotlin.Unit invoke(Trip trip) {
        // A null trip throws here, before the view model is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trip, "it");
        this.viewModel.updateState(new SetRoomNumber(trip));
        return kotlin.Unit.INSTANCE;
    }
}
