/*
 * State callback that ignores what the state holds and calls postInvalidate on the view held by
 * its ViewModelInitializer.
 */
package app.roomservice.order;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.roomservice.order.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidateOnStateChange extends Lambda implements Function1 {
    public final ViewModelInitializer this$0;

    public InvalidateOnStateChange(ViewModelInitializer viewModelInitializer) {
        super(1);
        this.this$0 = viewModelInitializer;
    }

    @Override
    public Object invoke(Object obj) {
        // Only the state argument is checked. Whatever the state, each call asks the view to
        // invalidate once.
        Intrinsics.f((MvRxState) obj, "it");
        ((i.b.a.a0) this.this$0.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
