/*
 * Function applied to the card screen's state that hands a stored booking status to
 * ActivityCardUtils.handleBookingStatus. The fragment comes from the owner given at construction,
 * and the view model and its event logger are taken from that fragment when the function is
 * invoked, not when it is built.
 */
package app.velrotro.activitycard;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardFragment;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookingStatusHandler extends Lambda implements Function1 {

    public final BookingStatus status;

    public final VelroTroActivityCardFragmentOwner fragmentOwner;

    public BookingStatusHandler(VelroTroActivityCardFragmentOwner fragmentOwner, BookingStatus status) {
        super(1);
        this.fragmentOwner = fragmentOwner;
        this.status = status;
    }

    @Override
    public Object invoke(Object obj) {
        VelroTroActivityCardState state = (VelroTroActivityCardState) obj;
        // A null state throws before any handling runs.
        Intrinsics.checkNotNullParameter(state, "state");
        VelroTroActivityCardFragment fragment = this.fragmentOwner.fragment;
        // Passes the fragment, the stored status, the view model, the received state and the event
        // logger, followed by two false flags, three nulls and a fixed integer, all unchanged.
        ActivityCardUtils.handleBookingStatus(fragment, this.status, fragment.getViewModel(), state, this.fragmentOwner.fragment.getViewModel().getEventLogger(), false, false, null, null, null, 496);
        return Unit.INSTANCE;
    }
}
