/*
 * Callback that receives a pair of MvRxState values and calls the owner's pairStateBinder with the
 * EpoxyController captured at construction followed by both states in the order they arrived. The
 * return value is always Unit, so callers get no result from the binder.
 */
package app.ui.base;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.MvRxState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairStateInvoker extends Lambda implements Function2 {
    public final PairStateOwner this$0;
    public final EpoxyController $controller;

    public PairStateInvoker(PairStateOwner pairStateOwner, EpoxyController epoxyController) {
        super(2);
        this.this$0 = pairStateOwner;
        this.$controller = epoxyController;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both casts run before the binder call, so an argument of the wrong type throws
        // ClassCastException and the binder is never invoked.
        MvRxState mvRxState = (MvRxState) obj;
        MvRxState mvRxState2 = (MvRxState) obj2;
        Intrinsics.e(mvRxState, "state1");
        Intrinsics.e(mvRxState2, "state2");
        this.this$0.pairStateBinder.invoke(this.$controller, mvRxState, mvRxState2);
        return Unit.INSTANCE;
    }
}
