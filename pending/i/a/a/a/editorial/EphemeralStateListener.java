package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EphemeralFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class EphemeralStateListener extends Lambda implements Function1 {

    public final EphemeralFragment.ViewModelFactory owner;

    public EphemeralStateListener(EphemeralFragment.ViewModelFactory viewModelFactory) {
        super(1);
        this.owner = viewModelFactory;
    }

    /**
     * Whatever value arrives is ignored. Each call posts an invalidate on owner.view and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
