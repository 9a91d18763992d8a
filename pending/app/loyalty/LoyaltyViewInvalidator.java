/*
 * One-argument Kotlin function that discards the MvRx state it receives and calls postInvalidate
 * on the view held by the given ViewModelInitializer, returning Unit.
 */
package app.loyalty;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.loyaltycard.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyViewInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    public final ViewModelInitializer holder;

    public LoyaltyViewInvalidator(ViewModelInitializer viewModelInitializer) {
        super(1);
        this.holder = viewModelInitializer;
    }

    /**
     * The cast throws ClassCastException unless holder.view is an MvRxView.
     */
    @Override
    public Unit invoke(MvRxState state) {
        ((MvRxView) this.holder.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
