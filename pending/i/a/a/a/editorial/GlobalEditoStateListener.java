package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.GlobalEditoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class GlobalEditoStateListener extends Lambda implements Function1 {

    public final GlobalEditoFragment.ViewModelFactory owner;

    public GlobalEditoStateListener(GlobalEditoFragment.ViewModelFactory viewModelFactory) {
        super(1);
        this.owner = viewModelFactory;
    }

    /**
     * Ignores the passed value. Each call only runs postInvalidate on the owner'Unit view, then
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
