/*
 * Called with each published state, it ignores the state's contents and asks the holder's view to
 * redraw through postInvalidate, which Android schedules on the UI thread so this can run from any
 * thread.
 */
package app.cyralor.actions;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.cyralor.CyraLorFragment;

import g1.y.c.i_2;
import i.b.a.a0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Invalidates the holder's view whenever a new state is published.
 */
public final class PostInvalidateAction extends Lambda implements Function1<MvRxState, Unit> {
    public final CyraLorFragment.PostInvalidateHolder holder;

    public PostInvalidateAction(CyraLorFragment.PostInvalidateHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(MvRxState state) {
        i_2.f(state, "it");
        ((a0) holder.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
