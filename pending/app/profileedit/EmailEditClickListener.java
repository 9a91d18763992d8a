/*
 * Click handler for the email edit control. It logs an edit click through the fragment's view
 * model, then passes an EmailEditAction bound to that view model to withState, which runs the
 * action against the current state.
 */
package app.profileedit;

import android.view.View;

import com.elvavio.normerex.ui.profileedit.ProfileEditFragment;
import com.elvavio.normerex.ui.profileedit.ProfileEditViewModel;

import java.util.Objects;

public final class EmailEditClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;

    public EmailEditClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getEventLogger().logEditClick();
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.withState(new EmailEditAction(viewModel));
    }
}
