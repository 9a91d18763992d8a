/*
 * One-argument Kotlin lambda that only null-checks the state it receives, then calls
 * postInvalidate on the host's model cast to i.b.a.a0, and returns Unit.
 */
package app.liverequest;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.liverequest.LiveRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInvalidator extends Lambda implements Function1 {
    public final LiveRequestFragment.ViewModelLazyInitializer host;

    @Override
    public Object invoke(Object it2) {
        // checkParameterIsNotNull throws for a null state, so postInvalidate is then skipped.
        Intrinsics.checkParameterIsNotNull((MvRxState) it2, "it");
        ((i.b.a.a0) this.host.model).postInvalidate();
        return Unit.INSTANCE;
    }

    public ViewInvalidator(LiveRequestFragment.ViewModelLazyInitializer host) {
        super(1);
        this.host = host;
    }
}
