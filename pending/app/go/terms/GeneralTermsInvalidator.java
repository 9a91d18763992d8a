/*
 * State listener for the general terms screen. For each MvRxState it receives, it calls
 * postInvalidate on the owner's fragment.
 */
package app.go.terms;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.terms.GeneralTermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i.b.a.a0;

public final class GeneralTermsInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    /**
     * The holder whose fragment is cast to a0 for the postInvalidate call. A fragment of any other
     * type makes the cast throw ClassCastException.
     */
    public final GeneralTermsFragment.ViewModelInitializer owner;

    public GeneralTermsInvalidator(GeneralTermsFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public Unit invoke(MvRxState state) {
        Intrinsics.f(state, "it");
        ((a0) this.owner.fragment).postInvalidate();
        // The state value itself is never read. Only its arrival matters.
        return Unit.INSTANCE;
    }
}
