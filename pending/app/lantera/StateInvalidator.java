/*
 * Callback that rejects a null state, ignores the state's contents, and asks the host's view, cast
 * to MvRxView, to post an invalidate; the cast throws if that view is not an MvRxView.
 */
package app.lantera;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.lantera.LanteRaFragment.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateInvalidator extends Lambda implements Function1 {
    public final ViewModelInitializer host;

    public StateInvalidator(ViewModelInitializer viewModelhost) {
        super(1);
        this.host = viewModelhost;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((MvRxState) it, "it");
        ((MvRxView) this.host.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
