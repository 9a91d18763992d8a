/*
 * Callback that takes one MvRxState and calls the owner's singleStateBinder with the
 * EpoxyController fixed at construction and that state, then returns Unit. The binder is looked up
 * on the owner at each call.
 */
package app.ui.base;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.MvRxState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleStateInvoker extends Lambda implements Function1 {
    public final RubricScreenOwner this$0;
    public final EpoxyController $controller;

    public SingleStateInvoker(RubricScreenOwner rubricScreenOwner, EpoxyController epoxyController) {
        super(1);
        this.this$0 = rubricScreenOwner;
        this.$controller = epoxyController;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException for any argument that is not an MvRxState.
        MvRxState mvRxState = (MvRxState) obj;
        Intrinsics.e(mvRxState, "state");
        this.this$0.singleStateBinder.invoke(this.$controller, mvRxState);
        return Unit.INSTANCE;
    }
}
