/*
 * Redraw callback for the SyleNor screen: it ignores its argument, casts the initializer's model
 * to MvRxView and has it post an invalidate.
 */
package app.sylenor;

import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.sylenor.SyleNorFragment$ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResortInvalidateAction extends Lambda implements Function1 {
    public final SyleNorFragment$ViewModelInitializer initializer;

    public ResortInvalidateAction(SyleNorFragment$ViewModelInitializer viewModelInitializer) {
        super(1);
        this.initializer = viewModelInitializer;
    }

    // Redraws the view whenever the observed state changes.
    public Object invoke(Object obj) {
        ((MvRxView) this.initializer.model).postInvalidate();
        // Returns Unit because Function1 must return an Object even when there is no result.
        return Unit.INSTANCE;
    }
}
