/*
 * Dialog button handler that runs a VelroTroActivityBookingDeleter, built from the fragment's view
 * model, against that view model's state, and then dismisses the dialog.
 */
package app.velrotro.activitycard;

import android.content.DialogInterface;

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardFragment;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel;

import java.util.Objects;

public final class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {

    public final VelroTroActivityCardFragment fragment;

    public ConfirmDeleteDialogListener(VelroTroActivityCardFragment velroTroActivityCardFragment) {
        this.fragment = velroTroActivityCardFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VelroTroActivityCardViewModel viewModel = this.fragment.getViewModel();
        // Throws if the fragment has no view model, before any deleter is created.
        Objects.requireNonNull(viewModel);
        // withState passes the current state to the deleter; the button index is ignored, so every
        // button bound to this listener acts the same.
        com.airbnb.mvrx.StateContainerKt.withState(viewModel, new VelroTroActivityBookingDeleter(viewModel));
        dialogInterface.dismiss();
    }
}
