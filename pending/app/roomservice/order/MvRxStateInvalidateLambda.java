/*
 * Ignores its argument and calls postInvalidate on the lazy initializer's target, cast to
 * MvRxView, so that view is asked to redraw from its current state; returns Unit.
 */
package app.roomservice.order;

import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFragment.ViewModelLazyInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MvRxStateInvalidateLambda extends Lambda implements Function1 {
    public final ViewModelLazyInitializer lazyInitializer;

    public MvRxStateInvalidateLambda(ViewModelLazyInitializer viewModelLazyInitializer) {
        super(1);
        this.lazyInitializer = viewModelLazyInitializer;
    }

    public Object invoke(Object obj) {
        ((MvRxView) this.lazyInitializer.target).postInvalidate();
        return Unit.INSTANCE;
    }
}
