/*
 * Close-button action of the home share dialog: it switches off the showSharePopinOnHome
 * preference, then updates the view model state with ResetStateReducer, always in that order, and
 * returns Unit.
 */
package app.home;

import app.cache.prefs.AppPreferences;

import com.elvavio.normerex.ui.home.HomeViewModel;

public final class DismissShareAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ShareDialogLauncher owner;

    public DismissShareAction(ShareDialogLauncher owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        HomeViewModel viewModel = this.owner.fragment.getViewModel();
        AppPreferences appPreferences = viewModel.getPreferences();
        appPreferences.setShowSharePopinOnHome(false);
        viewModel.updateState(ResetStateReducer.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
