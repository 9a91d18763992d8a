/*
 * Reacts to a booking status on the rubric screen. Given the current RubricState, it passes the
 * fragment, the status, the fragment's view model, the state and the view model's event logger to
 * ActivityCardUtils.handleBookingStatus. It then refreshes the view model.
 */
package app.rubric;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.rubric.RubricState;

import app.di.ActivityCardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RubricBookingAction extends Lambda implements Function1 {
    public final BookingStatusOwner parent;
    public final BookingStatus status;

    public RubricBookingAction(BookingStatusOwner bookingStatusOwner, BookingStatus bookingStatus) {
        super(1);
        this.parent = bookingStatusOwner;
        this.status = bookingStatus;
    }

    @Override
    public Object invoke(Object it) {
        RubricState rubricState = (RubricState) it;
        Intrinsics.checkNotNullParameter(rubricState, "state");
        BookingStatusOwner bookingStatusOwner = this.parent;
        ActivityCardUtils.handleBookingStatus(bookingStatusOwner.fragment, this.status, bookingStatusOwner.fragment.getViewModel(), rubricState, this.parent.fragment.getViewModel().getEventLogger(), false, false, null, null, null, 480);
        // The refresh is requested only after handleBookingStatus has returned.
        this.parent.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
