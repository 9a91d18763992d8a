/*
 * Kotlin one-argument lambda that, each time it is called with an MvRx state, calls postInvalidate
 * on the view held by the given BelriDorFragment.ViewModelInitializer, cast to a0.
 */
package app.belridor;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.ski.belridor.BelriDorFragment;

import i.b.a.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelriDorInvalidator extends Lambda implements Function1 {
    public final BelriDorFragment.ViewModelInitializer listener;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object mvRxState) {
        // The state is only handed to Intrinsics.f; its contents do not change what this lambda
        // does.
        Intrinsics.f((MvRxState) mvRxState, "it");
        ((a0) this.listener.view).postInvalidate();
        return Unit.INSTANCE;
    }

    public BelriDorInvalidator(BelriDorFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.listener = viewModelInitializer;
    }
}
