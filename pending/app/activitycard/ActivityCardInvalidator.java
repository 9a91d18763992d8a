/*
 * Callback given an MvRx state that ignores the state's contents. It calls postInvalidate on the
 * view held by the fragment's view model initializer, so the view is redrawn for each state it
 * receives, and then returns Unit.
 */
package app.activitycard;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.activitycard.ActivityCardFragment$ViewModelInitializer;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class ActivityCardInvalidator extends Lambda implements Function1 {
    public final ActivityCardFragment$ViewModelInitializer fragmentHolder;

    public ActivityCardInvalidator(ActivityCardFragment$ViewModelInitializer fragmentHolder) {
        super(1);
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.f((MvRxState) obj, "it");
        ActivityCardFragment$ViewModelInitializer viewModelInitializer = this.fragmentHolder;
        ((i.b.a.a0) viewModelInitializer.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
