/*
 * Click handler for the phone edit control. It logs an edit click through the fragment's view
 * model, then passes a PhoneEditAction bound to that view model to withState, which runs the
 * action against the current state.
 */
package app.profileedit;

import android.view.View;

import com.elvavio.normerex.ui.profileedit.ProfileEditFragment;
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import java.util.Objects;

public final class PhoneEditClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;

    public PhoneEditClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getEventLogger().logEditClick();
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.withState(new PhoneEditAction(viewModel));
    }
}
