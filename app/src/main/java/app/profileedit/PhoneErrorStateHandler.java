/*
 * Reacts to a failed phone request: invoke checks that the Throwable is non-null, then passes
 * updateState a PhoneRequestErrorUpdater constructed with this handler.
 */
package app.profileedit;

import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the failure Throwable and replaces the state through PhoneErrorStateReducer, which
 * receives this handler.
 */
public final class PhoneErrorStateHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel viewModel;

    public PhoneErrorStateHandler(ProfileEditViewModel model) {
        // super(1) gives the Lambda an arity of one, matching invoke's single parameter.
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        this.viewModel.updateState(new PhoneRequestErrorUpdater(this));
        return Unit.INSTANCE;
    }
}
