/*
 * Apart from a null check, ignores the state it receives. It asks the fragment's view, cast to
 * MvRxView, to post an invalidate.
 */
package app.rubric;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.rubric.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RubricInvalidateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ViewModelInitializer fragment;

    public RubricInvalidateAction(ViewModelInitializer rubricFragment) {
        super(1);
        this.fragment = rubricFragment;
    }

    @Override
    public Unit invoke(Object it) {
        // A null state throws before any invalidate is posted, and a view that is not an MvRxView
        // fails the cast.
        Intrinsics.checkParameterIsNotNull((MvRxState) it, "it");
        ((MvRxView) this.fragment.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
