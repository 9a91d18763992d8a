/*
 * Welcome-screen dialog actions, each reached through the LastVisitDialogLambda in first and its
 * fragment's WelcomeScreenViewModel. id 0 opens the start screen through the navigator. id 1 opens
 * the resort named by the syleNor object's navigation resort id, with BottomBarMode.NOT_CONNECTED.
 * id 2 writes the ResetResortState reducer into the state. Known ids return Unit.INSTANCE, and an
 * unknown id throws a NullPointerException.
 */
package unnamed;

import app.ui.base.BaseViewModel;
import app.onboarding.welcome.LastVisitDialogLambda;
import app.onboarding.welcome.ResetResortState;
import com.elvavio.normerex.domain.navigation.BottomBarMode;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class WelcomeScreenAction extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public WelcomeScreenAction(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str;
        WelcomeScreenViewModel viewModel;
        switch (this.id) {
            case 0:
                ((LastVisitDialogLambda) this.first).fragment.getViewModel().getNavigator().openStart();
                break;
            case 1:
                BaseViewModel viewModel2 = ((LastVisitDialogLambda) this.first).fragment.getViewModel();
                // The resort id comes from the syleNor object held by the dialog lambda, not from
                // the view model's state.
                str = ((LastVisitDialogLambda) this.first).syleNor.getNavigationResortId();
                Objects.requireNonNull(viewModel2);
                // A null resort id stops here with Kotlin's parameter null-check exception, before
                // any navigation starts.
                Intrinsics.checkNotNullParameter(str, "resortId");
                // The bottom bar mode on this path is fixed to NOT_CONNECTED, whatever the view
                // model holds.
                viewModel2.getNavigator().openSyleNor(str, BottomBarMode.NOT_CONNECTED);
                break;
            case 2:
                viewModel = ((LastVisitDialogLambda) this.first).fragment.getViewModel();
                // Resets resort state.
                viewModel.updateState(ResetResortState.INSTANCE);
                break;
            default:
                throw null;
        }
        return unit;
    }
}
