/*
 * State callback that, for each MvRxState it receives, calls postInvalidate on the MvRxView held
 * in the owner's val$view field, so the view is invalidated again for every new state.
 */
package app.home;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.home.HomeFragment$HomeViewModelLazy;

public final class HomeStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment$HomeViewModelLazy owner;

    public HomeStateObserver(HomeFragment$HomeViewModelLazy lazy) {
        super(1);
        this.owner = lazy;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.f((MvRxState) obj, "it");
        ((MvRxView) this.owner.val$view).postInvalidate();
        return kotlin.Unit.INSTANCE;
    }
}
