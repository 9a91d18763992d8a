/*
 * Single-argument Kotlin function that takes an MvRxState, calls postInvalidate on the view held
 * by the stored invalidator, and returns Unit.
 */
package app.settings;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.settings.SettingsFragment$Invalidator;

import i.b.a.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsInvalidateLambda extends Lambda implements Function1 {
    public final SettingsFragment$Invalidator fragment;

    public SettingsInvalidateLambda(SettingsFragment$Invalidator invalidator) {
        super(1);
        this.fragment = invalidator;
    }

    /**
     * The cast throws ClassCastException for any argument that is not an MvRxState.
     */
    public final Object invoke(Object obj) {
        Intrinsics.f((MvRxState) obj, "it");
        ((a0) this.fragment.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
