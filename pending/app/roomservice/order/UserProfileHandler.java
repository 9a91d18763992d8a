/*
 * Callback that copies each user profile it receives into the room service order form state.
 */
package app.roomservice.order;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileHandler extends Lambda implements Function1 {
    public final FormUserProfileLoader this$0;

    public UserProfileHandler(FormUserProfileLoader formUserProfileLoader) {
        super(1);
        this.this$0 = formUserProfileLoader;
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.e((Object) userProfile, "it");
        i.b.a.a viewModel = this.this$0.viewModel;
        // The profile is wrapped in a FormContactUpdater and passed to the view model's setState,
        // once per call.
        FormContactUpdater formContactUpdater = new FormContactUpdater(userProfile);
        RoomServiceOrderFormViewModel.Companion companion = RoomServiceOrderFormViewModel.Companion;
        viewModel.setState(formContactUpdater);
        return Unit.INSTANCE;
    }
}
