/*
 * Click handler that ignores the clicked view and, on each click, asks the fragment's view model
 * navigator to open the login screen.
 */
package app.profile.dispatch;

import android.view.View;

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment;

public final class ProfileDispatchNavigateClickListener implements View.OnClickListener {
    public final ProfileDispatchFragment holder;

    public ProfileDispatchNavigateClickListener(ProfileDispatchFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getViewModel().getNavigator().openLogin();
    }
}
