package app.profileedit;

import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the failure Throwable and replaces the view model state through PhotoRequestErrorUpdater,
 * which receives this handler.
 */
public final class PictureErrorStateHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel viewModel;

    public PictureErrorStateHandler(ProfileEditViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        this.viewModel.updateState(new PhotoRequestErrorUpdater(this));
        return Unit.INSTANCE;
    }
}
