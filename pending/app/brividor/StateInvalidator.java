package app.brividor;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.brividor.BriviDorFragment$ViewOwner;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import i.b.a.a0;

/**
 * Invalidates the owner's view when invoked with a state.
 */
public final class StateInvalidator extends Lambda implements Function1 {
    public final BriviDorFragment$ViewOwner owner;

    public Object invoke(Object state) {
        this.invoke((MvRxState) state);
        return Unit.INSTANCE;
    }

    /**
     * The state value is not read. Each emission asks the owner's view to redraw through
     * postInvalidate.
     */
    public final void invoke(MvRxState it) {
        Intrinsics.f(it, "it");
        ((a0) this.owner.view).postInvalidate();
    }

    public StateInvalidator(BriviDorFragment$ViewOwner owner) {
        // Arity 1, matching Function1.
        super(1);
        this.owner = owner;
    }
}
