/*
 * Adapts a booking status to a function of ActivitiesState: invoke hands the captured fragment,
 * that fragment's view model, the incoming state and the view model's event logger to
 * ActivityCardUtils.handleBookingStatus and returns Unit.
 */
package app.activities;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;

import app.di.ActivityCardUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Runs the shared booking-status handling against the current ActivitiesState.
 */
public final class ActivityBookingLambda extends Lambda<Unit> implements Function1<ActivitiesState, Unit> {
    public final BookingStatus $bookingStatus;
    /**
     * The enclosing fragment is passed first and also supplies the view model, which is looked up
     * a second time on each invoke to get the event logger.
     */
    public final ActivitiesFragment this$0;

    public ActivityBookingLambda(ActivitiesFragment outer, BookingStatus bookingStatus) {
        super(1);
        this.this$0 = outer;
        this.$bookingStatus = bookingStatus;
    }

    @Override
    public final Unit invoke(ActivitiesState state) {
        // A null state fails the Kotlin null check before any handling runs.
        Intrinsics.checkNotNullParameter(state, "state");
        ActivitiesFragment fragment = this.this$0;
        // The trailing false, null and 480 arguments are passed unchanged.
        ActivityCardUtils.handleBookingStatus(fragment, this.$bookingStatus, fragment.getViewModel(), state, this.this$0.getViewModel().getEventLogger(), false, false, null, null, null, 480);
        return Unit.INSTANCE;
    }
}
