package app.ixdatec;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.ixdatec.DresscodesFragment$IxdatecListWidget;

import i.b.a.a0;

import g1.s;
import g1.y.c.i_2;

/**
 * Every state delivery triggers postInvalidate on the held widget's view. The state's contents are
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
        i_2.f((MvRxState) obj, "it");
        ((a0) this.this$0.val$view).postInvalidate();
        return s.a;
    }
}
