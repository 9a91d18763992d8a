/*
 * One-argument Kotlin function that ignores its argument, casts the view held by the captured
 * MoreFragment.ViewModelInitializer to MvRxView, calls postInvalidate and returns Unit. The cast
 * throws ClassCastException if that view is not an MvRxView.
 */
package app.more.ui;

import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Asks the captured MvRx view to redraw whenever the state changes. */
public final class InvalidateViewAction extends Lambda implements Function1 {
    public final MoreFragment.ViewModelInitializer initializer;

    public Object invoke(Object p1) {
        ((MvRxView) this.initializer.view).postInvalidate();
        return Unit.INSTANCE;
    }

    public InvalidateViewAction(MoreFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.initializer = viewModelInitializer;
    }
}
