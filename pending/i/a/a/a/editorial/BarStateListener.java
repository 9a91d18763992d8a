package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.BarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

/**
 * The received value is ignored. Each call only posts an invalidate on the owner'Unit view and
 * returns Unit.INSTANCE.
 */
public final class BarStateListener extends Lambda implements Function1 {
    public final BarFragment.ViewModelInitializer owner;

    public BarStateListener(BarFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
