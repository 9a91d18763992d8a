/*
 * When invoked with an MvRx state, it asks the initializer's target view to redraw through
 * postInvalidate and returns Unit.
 */
package app.activities;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.airbnb.mvrx.MvRxView;

public final class ActivitiesInvalidateAction extends Lambda implements Function1 {
    public final ActivitiesViewModelInitializer initializer;

    public ActivitiesInvalidateAction(ActivitiesViewModelInitializer activitiesViewModelInitializer) {
        super(1);
        this.initializer = activitiesViewModelInitializer;
    }

    /**
     * The target is cast to MvRxView on each call, so a target of any other type throws
     * ClassCastException here.
     */
    @Override
    public Object invoke(Object p1) {
        // The state is only checked. The view is invalidated whatever it holds.
        Intrinsics.f((MvRxState) p1, "it");
        ((MvRxView) initializer.target).postInvalidate();
        return Unit.INSTANCE;
    }
}
