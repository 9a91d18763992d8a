/*
 * Holds one widget captured at construction and, acting as a one-argument function, turns each
 * state it receives into a redraw request for that widget's view.
 */
package app.ixdatec;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.ixdatec.DresscodesFragment$IxdatecListWidget;

import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every state delivery triggers postInvalidate on the held widget'Unit view. The state'Unit contents are
 * not read.
 */
public final class DresscodesFragmentInvalidator extends g1.y.c.j implements g1.y.b.l {
    public final DresscodesFragment$IxdatecListWidget this$0;

    public DresscodesFragmentInvalidator(DresscodesFragment$IxdatecListWidget ixdatecListWidget) {
        super(1);
        this.this$0 = ixdatecListWidget;
    }

    @Override
    public Object invoke(Object obj) {
        // A null state throws here, so no redraw is posted for it.
        Intrinsics.checkParameterIsNotNull((MvRxState) obj, "it");
        ((MvRxView) this.this$0.val$view).postInvalidate();
        return Unit.INSTANCE;
    }
}
