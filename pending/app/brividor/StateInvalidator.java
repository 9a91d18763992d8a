/*
 * Function object that, given a non-null MvRx state, calls postInvalidate on the owner's view
 * through MvRxView; the state's contents are not read.
 */
package app.brividor;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.brividor.BriviDorFragment$ViewOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

/**
 * Invalidates the owner's view when invoked with a state.
 */
public final class StateInvalidator extends Lambda implements Function1 {
    public final BriviDorFragment$ViewOwner owner;

    public Object invoke(Object state) {
        // The untyped entry point casts to MvRxState and returns Unit to satisfy Function1.
        this.invoke((MvRxState) state);
        return Unit.INSTANCE;
    }

    public final void invoke(MvRxState it) {
        // A null state throws here, before the view is touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        ((MvRxView) this.owner.view).postInvalidate();
    }

    public StateInvalidator(BriviDorFragment$ViewOwner owner) {
        // Passes an arity of 1 to Lambda, matching Function1.
        super(1);
        this.owner = owner;
    }
}
