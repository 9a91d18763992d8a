/*
 * Forwards a booking status to the shared booking status handler once the fragment's view model
 * supplies the current state. The fragment, its view model, that view model's event dispatcher and
 * the state all go along, so the handler works from the same state snapshot that triggered this
 * call.
 */
package app.cyralor.actions;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.cyralor.CyraLorFragment;
import com.elvavio.normerex.ui.cyralor.CyraLorState;

import app.di.ActivityCardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the booking status, together with the current state, to the fragment's booking status handling.
 */
public final class BookingStatusHandler extends Lambda<Unit> implements Function1<CyraLorState, Unit> {
    public final CyraLorFragment fragment;
    public final BookingStatus bookingStatus;

    public BookingStatusHandler(CyraLorFragment fragment, BookingStatus bookingStatus) {
        super(1);
        this.fragment = fragment;
        this.bookingStatus = bookingStatus;
    }

    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        Intrinsics.checkNotNullParameter(cyraLorState2, "state");
        CyraLorFragment fragment = this.fragment;
        // The two false flags, three nulls and the final number are passed as fixed values for
        // every status; only the status and state vary between calls.
        ActivityCardUtils.handleBookingStatus(fragment, this.bookingStatus, fragment.getViewModel(), cyraLorState2, this.fragment.getViewModel().getEventLogger(), false, false, null, null, null, 496);
        return Unit.INSTANCE;
    }
}
