/*
 * Callback run with the current HomeState. It hands the BookingStatus captured at construction to
 * ActivityCardUtils.handleBookingStatus, together with the owner's home fragment, that fragment's
 * view model, the state and the view model's event logger.
 */
package app.home;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.ui.home.HomeFragment;
import com.elvavio.normerex.ui.home.HomeState;

public final class BookingStatusLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookingStatusOwner owner;
    public final BookingStatus bookingStatus;

    public BookingStatusLauncher(BookingStatusOwner owner, BookingStatus bookingStatus) {
        super(1);
        this.owner = owner;
        this.bookingStatus = bookingStatus;
    }

    @Override
    public Object invoke(Object obj) {
        HomeState homeState = (HomeState) obj;
        kotlin.jvm.internal.Intrinsics.e(homeState, "state");
        HomeFragment homeFragment = this.owner.this$0;
        // Both the fragment and its event logger are read through owner.this$0 at call time; the
        // remaining false, null and 480 arguments are passed as given.
        ActivityCardUtils.handleBookingStatus(homeFragment, this.bookingStatus, homeFragment.getViewModel(), homeState, this.owner.this$0.getViewModel().getEventLogger(), false, false, null, null, null, 480);
        return kotlin.Unit.INSTANCE;
    }
}
