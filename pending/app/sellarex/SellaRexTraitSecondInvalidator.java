/*
 * Second state listener for the trait screen, held through SellaRexTraitViewModelProvider. On
 * every MvRxState delivered, it calls postInvalidate on that provider's fragment.
 */
package app.sellarex;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class SellaRexTraitSecondInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    /**
     * The provider whose fragment is cast to a0. A fragment of any other type makes invoke throw
     * ClassCastException.
     */
    public final SellaRexTraitFragment.SellaRexTraitViewModelProvider owner;

    public SellaRexTraitSecondInvalidator(SellaRexTraitFragment.SellaRexTraitViewModelProvider sellaRexTraitViewModelProvider) {
        super(1);
        this.owner = sellaRexTraitViewModelProvider;
    }

    public Unit invoke(MvRxState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        ((a0) this.owner.fragment).postInvalidate();
        // The state's contents are not read. Each delivery only schedules the same postInvalidate.
        return Unit.INSTANCE;
    }
}
