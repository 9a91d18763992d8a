package app.activities;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModelInitializer;

import g1.s.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import i.b.a.MvRxView;

public final class ActivitiesInvalidateAction extends Lambda implements Function1 {
    public final ActivitiesViewModelInitializer initializer;

    public ActivitiesInvalidateAction(ActivitiesViewModelInitializer activitiesViewModelInitializer) {
        super(1);
        this.initializer = activitiesViewModelInitializer;
    }

    @Override
    public Object invoke(Object p1) {
        // The state is only checked. The view is invalidated whatever it holds.
        Intrinsics.f((MvRxState) p1, "it");
        ((MvRxView) initializer.target).postInvalidate();
        return Unit.INSTANCE;
    }
}
