/*
 * Zero-argument callback that sets the welcome view model's consent flag: branch 0 passes false
 * and branch 1 passes true, and each returns Unit.
 */
package unnamed;

import com.elvavio.normerex.ui.onboarding.WelcomeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WelcomeScreenToggleAction extends Lambda implements Function0 {
    public final int branch;
    public final Object screen;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        if (branch != 0) {
            // Branches other than 0 and 1 throw a NullPointerException through throw null.
            if (branch != 1) {
                throw null;
            }
            ((WelcomeScreen) screen).getViewModel().setConsented(true);
            return unit;
        }
        ((WelcomeScreen) screen).getViewModel().setConsented(false);
        return unit;
    }

    public WelcomeScreenToggleAction(int branch, Object screen) {
        super(0);
        this.branch = branch;
        this.screen = screen;
    }
}
