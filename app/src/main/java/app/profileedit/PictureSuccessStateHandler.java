/*
 * Reacts to a completed picture request: after checking that the NoValue result is non-null,
 * invoke passes updateState the single StatusMessageClearer.INSTANCE, and this handler is not
 * handed to it.
 */
package app.profileedit;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a NoValue result and replaces the view model state through PictureSuccessStateReducer,
 * which receives this handler.
 */
public final class PictureSuccessStateHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel viewModel;

    public PictureSuccessStateHandler(ProfileEditViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object it) {
        // A null argument throws here, so the state is left unchanged.
        Intrinsics.checkNotNullParameter((NoValue) it, "it");
        this.viewModel.updateState(StatusMessageClearer.INSTANCE);
        return Unit.INSTANCE;
    }
}
