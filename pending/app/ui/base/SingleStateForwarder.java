/*
 * One-argument callback that passes a single MvRxState, together with the EpoxyController captured
 * at construction, to the owner's singleStateBinder and returns Unit. It lets the state be
 * rendered into that one controller.
 */
package app.ui.base;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.MvRxState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleStateForwarder extends Lambda implements Function1 {
    public final RubricScreenOwner this$0;
    public final EpoxyController $controller;

    public SingleStateForwarder(RubricScreenOwner rubricScreenOwner, EpoxyController epoxyController) {
        super(1);
        this.this$0 = rubricScreenOwner;
        this.$controller = epoxyController;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an MvRxState throws ClassCastException here.
        MvRxState mvRxState = (MvRxState) obj;
        Intrinsics.e(mvRxState, "state");
        this.this$0.singleStateBinder.invoke(this.$controller, mvRxState);
        return Unit.INSTANCE;
    }
}
