/*
 * State listener for the outro screen. For each MvRxState delivered, it calls postInvalidate on
 * the owner's fragment.
 */
package app.sellarex;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.sellarex.SellaRexOutroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class SellaRexOutroInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    /**
     * The initializer holding the fragment. The fragment must be castable to a0, or each invoke
     * throws ClassCastException.
     */
    public final SellaRexOutroFragment.ViewModelInitializer owner;

    public SellaRexOutroInvalidator(SellaRexOutroFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public Unit invoke(MvRxState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        ((a0) this.owner.fragment).postInvalidate();
        // The contents of the new state do not matter here. Every delivery leads to the same
        // postInvalidate.
        return Unit.INSTANCE;
    }
}
