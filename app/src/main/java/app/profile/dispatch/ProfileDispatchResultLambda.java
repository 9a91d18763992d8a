/*
 * Function object run with the profile dispatch state after a booking delete. It passes the
 * captured status and booking to UiExtensions.handleDeleteStatus on the fragment, then queues two
 * state reads on the fragment's view model that start FetchAllBookings and FetchCreatedActivities,
 * both built with true.
 */
package app.profile.dispatch;

import app.UiExtensions;
import app.home.core.BookingDeleteStatus;

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment;
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState;
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDispatchResultLambda extends Lambda implements Function1 {
    public final ProfileDispatchFragment owner;
    public final BookingDeleteStatus deleteStatus;

    public ProfileDispatchResultLambda(ProfileDispatchFragment owner, BookingDeleteStatus bookingDeleteStatus) {
        super(1);
        this.owner = owner;
        this.deleteStatus = bookingDeleteStatus;
    }

    @Override
    public Object invoke(Object obj) {
        // The state is only null-checked; everything used comes from the captured fragment and
        // delete status.
        Intrinsics.checkNotNullParameter((ProfileDispatchState) obj, "state");
        ProfileDispatchFragment profileDispatchFragment = this.owner;
        BookingDeleteStatus deleteStatus = this.deleteStatus;
        UiExtensions.handleDeleteStatus(profileDispatchFragment, deleteStatus.status, deleteStatus.booking);
        ProfileDispatchViewModel profileDispatchViewModel = this.owner.getViewModel();
        Objects.requireNonNull(profileDispatchViewModel);
        // Bookings are requested first and created activities second, each through readState on
        // the view model.
        profileDispatchViewModel.readState(new FetchAllBookings(profileDispatchViewModel, true));
        profileDispatchViewModel.readState(new FetchCreatedActivities(profileDispatchViewModel, true));
        return Unit.INSTANCE;
    }
}
