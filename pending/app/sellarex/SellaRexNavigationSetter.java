package app.sellarex;

import com.elvavio.normerex.ui.sellarex.SellaRexState;
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SellaRexNavigationSetter extends Lambda implements Function1<SellaRexState, Unit> {
    public final MenuFragmentHolderC owner;

    public SellaRexNavigationSetter(MenuFragmentHolderC menuFragmentHolderC) {
        super(1);
        this.owner = menuFragmentHolderC;
    }

    /**
     * The incoming state is only null-checked. The actual work is handed to the owner's view model
     * as a SellaRexWithStateAction reducer through setState.
     */
    public Unit invoke(SellaRexState sellaRexState) {
        Intrinsics.checkNotNullParameter(sellaRexState, "state");
        i.b.a.a viewModel = this.owner.viewModel;
        SellaRexWithStateAction sellaRexWithStateAction = new SellaRexWithStateAction(this);
        SellaRexViewModel.Companion companion = SellaRexViewModel.Companion;
        viewModel.updateState(sellaRexWithStateAction);
        return Unit.INSTANCE;
    }
}
