/*
 * State callback that, for any state it receives, casts the initializer's view to MvRxView and
 * calls postInvalidate on it.
 */
package app.velrotro.activitycard;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardFragment.ViewModelLazyInitializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InvalidateViewOnStateChange extends Lambda implements Function1 {

    public final ViewModelLazyInitializer initializer;

    public InvalidateViewOnStateChange(ViewModelLazyInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }

    @Override
    public Object invoke(Object obj) {
        // The state is only null-checked; every invocation leads to the same postInvalidate call,
        // whatever state arrives.
        Intrinsics.f((MvRxState) obj, "it");
        ((MvRxView) this.initializer.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
