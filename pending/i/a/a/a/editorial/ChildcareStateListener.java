package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.ChildcareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

/**
 * Ignores its argument. Every call just runs postInvalidate on the owner'Unit view, then returns Unit.INSTANCE.
 */
public final class ChildcareStateListener extends Lambda implements Function1 {
    public final ChildcareFragment.ViewModelInitializer owner;

    public ChildcareStateListener(ChildcareFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
