/*
 * Zero-argument callback over a WelcomeScreen. Branch 0 goes through the screen's navigator, and
 * branch 1 goes through its view model and that view model's preferences. Each branch returns
 * Unit, and any other branch throws a NullPointerException.
 */
package unnamed;

import app.cache.prefs.AppPreferences;
import app.onboarding.welcome.ToggleWelcomeFlag;
import com.elvavio.normerex.ui.onboarding.WelcomeScreen;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Welcome screen callback. Branch 0 calls openGeneralTerms. Branch 1 records legal terms
 * acceptance and then updates state.
 */
public final class WelcomeScreenAction2 extends Lambda implements Function0 {
    public final int branch;
    public final Object screen;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                // Branches other than 0 and 1 reach throw null and fail with a
                // NullPointerException.
                throw null;
            }
            WelcomeScreenViewModel viewModel = ((WelcomeScreen) screen).getViewModel();
            AppPreferences appPreferences = viewModel.getPreferences();
            // The acceptance flag is written to preferences before updateState runs, so the
            // ToggleWelcomeFlag reducer is queued only after acceptance is stored.
            appPreferences.legalTermsAccepted.setValue(appPreferences, AppPreferences.$$delegatedProperties[4], Boolean.TRUE);
            viewModel.updateState(new ToggleWelcomeFlag(viewModel));
            return unit;
        }
        ((WelcomeScreen) screen).getNavigator().openGeneralTerms();
        return unit;
    }

    public WelcomeScreenAction2(int branch, Object screen) {
        super(0);
        this.branch = branch;
        this.screen = screen;
    }
}
