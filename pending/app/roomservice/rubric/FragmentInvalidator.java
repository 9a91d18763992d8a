/*
 * One-argument Kotlin function that, for each state it receives, asks the stored observer's view
 * to redraw by calling postInvalidate.
 */
package app.roomservice.rubric;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentInvalidator extends Lambda implements Function1 {
    public final RubricRoomServiceFragment.StateObserver fragmentState;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object state) {
        // The state must be an MvRxState or the cast throws ClassCastException; its content is
        // otherwise unused.
        g1.y.c.i_2.f((MvRxState) state, "it");
        ((i.b.a.a0) this.fragmentState.view).postInvalidate();
        return Unit.INSTANCE;
    }

    public FragmentInvalidator(RubricRoomServiceFragment.StateObserver stateObserver) {
        super(1);
        this.fragmentState = stateObserver;
    }
}
