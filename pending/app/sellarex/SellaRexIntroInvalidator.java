/*
 * State listener for the intro screen. On each MvRxState it receives, it null-checks the state and
 * calls postInvalidate on the owner's fragment.
 */
package app.sellarex;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.sellarex.SellaRexIntroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class SellaRexIntroInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    /**
     * The initializer whose fragment field is cast to a0. If that fragment is of another type,
     * invoke throws ClassCastException.
     */
    public final SellaRexIntroFragment.ViewModelInitializer owner;

    public SellaRexIntroInvalidator(SellaRexIntroFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public Unit invoke(MvRxState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        ((a0) this.owner.fragment).postInvalidate();
        // The state content is not used. Any state delivered triggers the same postInvalidate.
        return Unit.INSTANCE;
    }
}
