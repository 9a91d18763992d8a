/*
 * Single-argument Kotlin function that requires a non-null MvRxState argument, then calls
 * postInvalidate on the host's target cast to MvRxView and returns Unit.
 */
package app.go.widgets;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.go.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class PostInvalidateAction extends Lambda implements Function1 {
    public final ViewModelInitializer host;

    @Override
    public Object invoke(Object it) {
        // Throws on a null argument; an argument that is not an MvRxState fails the cast.
        Intrinsics.checkParameterIsNotNull((MvRxState) it, "it");
        ((MvRxView) this.host.target).postInvalidate();
        return Unit.INSTANCE;
    }

    public PostInvalidateAction(ViewModelInitializer host) {
        super(1);
        this.host = host;
    }

}
