/*
 * Callback that takes a loaded UserProfile and hands it to the booking view model as an
 * ApplyUserProfileToState state update.
 */
package app.booking;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingProfileAction extends Lambda<Unit> implements Function1<UserProfile, Unit> {
    public final BookingViewModel viewModel;

    public BookingProfileAction(BookingViewModel bookingViewModel) {
        super(1);
        this.viewModel = bookingViewModel;
    }

    @Override
    public Unit invoke(UserProfile it) {
        UserProfile userProfile = (UserProfile) it;
        // A null profile throws here, so no state update is requested.
        Intrinsics.checkNotNullParameter(userProfile, "it");
        this.viewModel.updateState(new ApplyUserProfileToState(userProfile));
        return Unit.INSTANCE;
    }
}
