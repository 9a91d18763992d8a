/*
 * Click handler that first leaves the current screen. Then, if the BookingState captured at
 * construction has a trip id, it opens that trip for the state's resort.
 */
package app.booking;

import android.view.View;

import com.elvavio.normerex.ui.booking.BookingState;

public final class BookingNavigateClickListener implements View.OnClickListener {
    public final BookingButtonOwner owner;
    public final BookingState state;

    public BookingNavigateClickListener(BookingButtonOwner bookingButtonOwner, BookingState bookingState) {
        this.owner = bookingButtonOwner;
        this.state = bookingState;
    }

    @Override
    public final void onClick(View view) {
        this.owner.fragment.getViewModel().getNavigator().goBack();
        Number tripId = this.state.getTripId();
        // Without a trip id, only the back navigation happens.
        if (tripId != null) {
            this.owner.fragment.getViewModel().getNavigator().openTrip(tripId.longValue(), this.state.getResortId());
        }
    }
}
