package app.cyralor.actions;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.cyralor.CyraLorFragment;
import com.elvavio.normerex.ui.cyralor.CyraLorState;

import app.di.ActivityCardUtils;
import g1.y.c.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the booking status, together with the current state, to the fragment's booking status handling.
 */
public final class BookingStatusHandler extends Lambda implements Function1<CyraLorState, Unit> {
    public final ToolbarUpdateAction toolbarUpdateAction;
    public final BookingStatus bookingStatus;

    public BookingStatusHandler(ToolbarUpdateAction toolbarUpdateAction, BookingStatus bookingStatus) {
        super(1);
        this.toolbarUpdateAction = toolbarUpdateAction;
        this.bookingStatus = bookingStatus;
    }

    /**
     * The booking status is fixed at construction, while the state is whatever the caller passes
     * when invoking.
     */
    @Override
    public Unit invoke(CyraLorState cyraLorState) {
        CyraLorState cyraLorState2 = cyraLorState;
        i_2.e(cyraLorState2, "state");
        CyraLorFragment fragment = this.toolbarUpdateAction.fragment;
        // Fragment, view model and event logger all come from the same toolbar action, so handling
        // always targets the fragment that created it.
        ActivityCardUtils.handleBookingStatus(fragment, this.bookingStatus, fragment.getViewModel(), cyraLorState2, this.toolbarUpdateAction.fragment.getViewModel().getEventLogger(), false, false, null, null, null, 496);
        return Unit.INSTANCE;
    }
}
