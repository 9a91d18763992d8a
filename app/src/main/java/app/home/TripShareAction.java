/*
 * Share-button action of the home share dialog: it takes the fragment's current context and passes
 * it, with the trip id from the HomeState captured when the dialog was built, to
 * ActivityCardUtils.shareTrip, then returns Unit.
 */
package app.home;

import android.content.Context;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.ui.home.HomeState;

public final class TripShareAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ShareDialogLauncher owner;
    public final HomeState state;

    public TripShareAction(ShareDialogLauncher owner_, HomeState homeState) {
        super(0);
        this.owner = owner_;
        this.state = homeState;
    }

    @Override
    public Object invoke() {
        Context context = this.owner.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ActivityCardUtils.shareTrip(context, this.state.getTripId());
        return kotlin.Unit.INSTANCE;
    }
}
