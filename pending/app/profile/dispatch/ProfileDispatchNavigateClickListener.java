package app.profile.dispatch;

import android.view.View;

/**
 * Ignores the clicked view and always calls navigateNext on the view model's navigator.
 */
public final class ProfileDispatchNavigateClickListener implements View.OnClickListener {
    public final MenuFragmentHolderC holder;

    public ProfileDispatchNavigateClickListener(MenuFragmentHolderC holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.this$0.getViewModel().getNavigator().navigateNext();
    }
}
