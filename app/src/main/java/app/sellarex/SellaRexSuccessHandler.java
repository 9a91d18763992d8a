package app.sellarex;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.Success;

public final class SellaRexSuccessHandler extends Lambda<Unit> implements Function1<Async<?>, Unit> {
    public final SellaRexViewModel viewModel;

    public SellaRexSuccessHandler(SellaRexViewModel sellaRexViewModel) {
        super(1);
        this.viewModel = sellaRexViewModel;
    }

    /**
     * Reacts only to an s0 result, and every other Async value is ignored. On s0 it reads the
     * current state and passes it to SellaRexNavigateBackAction.
     */
    public Unit invoke(Async<?> async) {
        Intrinsics.checkNotNullParameter(async, "a");
        if (async instanceof Success) {
            SellaRexViewModel viewModel = this.viewModel;
            SellaRexNavigateBackAction sellaRexNavigateBackAction = new SellaRexNavigateBackAction(this);
            SellaRexViewModel.Companion companion = SellaRexViewModel.Companion;
            viewModel.readState(sellaRexNavigateBackAction);
        }
        return Unit.INSTANCE;
    }
}
