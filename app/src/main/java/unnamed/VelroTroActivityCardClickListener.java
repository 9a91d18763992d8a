/*
 * Click listener for the activity card screen. Branch 0 runs a VelroTroBookingCreator against the
 * view model's current state. Branch 1 asks for confirmation in an AlertDialog, and its positive
 * button hands the fragment to ConfirmDeleteDialogListener. Only holder is cast and used in either
 * branch.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import app.velrotro.activitycard.ConfirmDeleteDialogListener;
import app.velrotro.activitycard.VelroTroBookingCreator;
import app.velrotro.activitycard.NoOpDialogClickListener;
import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardFragment;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel;

import java.util.Objects;

public final class VelroTroActivityCardClickListener implements View.OnClickListener {
    public final int branch;
    public final Object holder;
    public final Object unusedSlot1;
    public final Object unusedSlot2;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                // Any branch other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
            }
            VelroTroActivityCardFragment fragment = (VelroTroActivityCardFragment) this.holder;
            int position = VelroTroActivityCardFragment.defaultPosition;
            Objects.requireNonNull(fragment);
            // requireContext throws if the fragment is not attached. The fragment reaches
            // ConfirmDeleteDialogListener only through the positive button, and the negative
            // button gets NoOpDialogClickListener.
            new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogNormeRexTheme)
                    .setMessage(R.string.cta_cancel_confirmation_question)
                    .setNegativeButton(R.string.cta_cancel_confirmation_no, NoOpDialogClickListener.INSTANCE)
                    .setPositiveButton(R.string.cta_cancel_confirmation_yes, new ConfirmDeleteDialogListener(fragment)).show();
            return;
        }
        VelroTroActivityCardViewModel viewModel = ((VelroTroActivityCardFragment) this.holder).getViewModel();
        VelroTroActivityCardViewModel.Companion companion = VelroTroActivityCardViewModel.Companion;
        Objects.requireNonNull(viewModel);
        // Mavericks withState passes the view model's current state to the creator synchronously,
        // so the booking step sees the state as of the click. The creator is built with false as
        // its second argument.
        com.airbnb.mvrx.StateContainerKt.withState(viewModel, new VelroTroBookingCreator(viewModel, false));
    }

    public VelroTroActivityCardClickListener(int branch, Object holder, Object unusedSlot1, Object unusedSlot2) {
        this.branch = branch;
        this.holder = holder;
        this.unusedSlot1 = unusedSlot1;
        this.unusedSlot2 = unusedSlot2;
    }
}
