package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.EditorialFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

/**
 * The argument goes unused. Every invocation calls postInvalidate on the owner'Unit view and returns
 * Unit.INSTANCE.
 */
public final class EditorialStateListener extends Lambda implements Function1 {
    public final EditorialFragment.ViewModelInitializer owner;

    public EditorialStateListener(EditorialFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
