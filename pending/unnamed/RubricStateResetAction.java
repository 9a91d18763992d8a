/*
 * Zero-argument callback that applies ClearCancelStateReducer through setState on a
 * RubricRoomServiceFragment's view model. Branches 0 and 1 run identical steps and return Unit.
 */
package unnamed;

import app.roomservice.rubric.ClearCancelStateReducer;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RubricStateResetAction extends Lambda implements Function0 {
    public final int branch;
    public final Object fragment;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                // Any branch other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
            }
            i.b.a.a viewModel = ((RubricRoomServiceFragment) this.fragment).getViewModel();
            // requireNonNull throws before setState if getViewModel returns null, so no reducer is
            // applied then.
            Objects.requireNonNull(viewModel);
            viewModel.setState(ClearCancelStateReducer.INSTANCE);
            return unit;
        }
        i.b.a.a viewModel = ((RubricRoomServiceFragment) this.fragment).getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.setState(ClearCancelStateReducer.INSTANCE);
        return unit;
    }

    public RubricStateResetAction(int branch, Object fragment) {
        super(0);
        this.branch = branch;
        this.fragment = fragment;
    }
}
