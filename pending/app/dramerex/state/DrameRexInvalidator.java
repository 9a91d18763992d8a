/*
 * Function object invoked with an MvRx state. Apart from a null check it ignores the state, takes
 * the view captured by the DrameRexFragment invalidate callback, casts it to MvRxView and requests
 * a redraw through postInvalidate, so every state passed in leads to one redraw request.
 */
package app.dramerex.state;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.dramerex.DrameRexFragment$InvalidateCallback;

import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrameRexInvalidator extends Lambda implements Function1 {
    public final DrameRexFragment$InvalidateCallback callback;

    public DrameRexInvalidator(DrameRexFragment$InvalidateCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkParameterIsNotNull((MvRxState) object, "it");
        MvRxView view = (MvRxView) this.callback.val$view;
        view.postInvalidate();
        return Unit.INSTANCE;
    }
}
