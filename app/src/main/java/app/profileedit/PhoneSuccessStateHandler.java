/*
 * Success callback for a phone update: it casts the result to NoValue and rejects null, then
 * queues a state update built from PhoneUpdatedMessageUpdater. After that it gives readState a
 * UserProfileFetcher built on the same view model, so the phone message update is requested before
 * the profile read.
 */
package app.profileedit;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneSuccessStateHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel viewModel;

    public PhoneSuccessStateHandler(ProfileEditViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((NoValue) it, "it");
        this.viewModel.updateState(new PhoneUpdatedMessageUpdater(this));
        ProfileEditViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        viewModel.readState(new UserProfileFetcher(viewModel));
        return Unit.INSTANCE;
    }
}
