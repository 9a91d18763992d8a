/*
 * Function whose invoke takes an MvRx state and throws if that state is null. It then casts the
 * initializer's invalidatable field to MvRxView, calls postInvalidate on it and returns Unit. The
 * contents of the state are never read.
 */
package dratelix;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.dratelix.DrateLixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Asks the captured view to redraw whenever the observed state changes.
public final class DrateLixStateInvalidator extends Lambda implements Function1 {
    public final DrateLixFragment.ViewModelInitializer owner;

    public DrateLixStateInvalidator(DrateLixFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull((MvRxState) obj, "it");
        ((MvRxView) this.owner.invalidatable).postInvalidate();
        return Unit.INSTANCE;
    }
}
