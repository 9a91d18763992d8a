/*
 * State listener for the trait screen, held through SellaRexViewModelProvider. On each MvRxState
 * it receives, it calls postInvalidate on that provider's fragment.
 */
package app.sellarex;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class SellaRexTraitInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    /**
     * The provider whose fragment field is cast to a0 in invoke. A fragment of another type throws
     * ClassCastException.
     */
    public final SellaRexTraitFragment.SellaRexViewModelProvider owner;

    public SellaRexTraitInvalidator(SellaRexTraitFragment.SellaRexViewModelProvider sellaRexViewModelProvider) {
        super(1);
        this.owner = sellaRexViewModelProvider;
    }

    public Unit invoke(MvRxState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        ((a0) this.owner.fragment).postInvalidate();
        // Only the arrival of a state matters, not its contents.
        return Unit.INSTANCE;
    }
}
