/*
 * Runs with a snapshot of SellaRexState once sending has succeeded. It first applies
 * SellaRexResetSendingReducer to the view model. It then tells the navigator to track the outro
 * for the snapshot's resort and trip ids.
 */
package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexNavigateBackAction extends Lambda<Unit> implements Function1<SellaRexState, Unit> {
    /**
     * The SellaRexSuccessHandler that created this action. Only its viewModel is used.
     */
    public final SellaRexSuccessHandler owner;

    public SellaRexNavigateBackAction(SellaRexSuccessHandler sellaRexSuccessHandler) {
        super(1);
        this.owner = sellaRexSuccessHandler;
    }

    public Unit invoke(SellaRexState sellaRexState) {
        Intrinsics.checkNotNullParameter(sellaRexState, "state");
        SellaRexViewModel viewModel = this.owner.viewModel;
        SellaRexResetSendingReducer sellaRexResetSendingReducer = SellaRexResetSendingReducer.INSTANCE;
        SellaRexViewModel.Companion companion = SellaRexViewModel.Companion;
        viewModel.updateState(sellaRexResetSendingReducer);
        // The ids come from the state passed in, not from the state after the reducer above is
        // applied.
        this.owner.viewModel.getNavigator().trackSellaRexOutro(sellaRexState.getResortId(), sellaRexState.getTripId());
        return Unit.INSTANCE;
    }
}
