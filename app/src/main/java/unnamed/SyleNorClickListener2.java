package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortInfoEvent;
import app.di.ActivityCardUtils;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.sylenor.SyleNorFragment;
import com.elvavio.normerex.ui.sylenor.SyleNorState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the resort detail screen. Branch 0 books a trip. Branch 1 passes the view
 * model to p2.y.g.V and ignores the result. Branch 2 calls openProfile and branch 3 calls
 * openSkiWeather. extra is never read.
 */
public final class SyleNorClickListener2 implements View.OnClickListener {
    public final int branch;
    public final Object holder;
    public final Object syleNor;
    public final Object state;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        throw null;
                    }
                    ((SyleNorFragment) holder).getViewModel().getNavigator().openSkiWeather(((SyleNorState) state).getResortId());
                    return;
                }
                ((SyleNorFragment) holder).getViewModel().getNavigator().openProfile();
                return;
            }
            SyleNorFragment fragment = (SyleNorFragment) holder;
            com.airbnb.mvrx.StateContainerKt.withState(fragment.getViewModel(), new SyleNorFragment.BackAction(fragment)).booleanValue();
            return;
        }
        // The booking event is sent before the URL opens. Its resort id comes from the
        // SyleNor, not from the screen state.
        ResortEventDispatcher eventLogger = ((SyleNorFragment) holder).getViewModel().getEventLogger();
        String resortId = ((SyleNor) syleNor).getResortId();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        eventLogger.handler.onEvent(new ResortInfoEvent(ResortAction.BOOK_A_TRIP, resortId));
        // Fixed UTM parameters tag the link as a referral from the app's resort info screen.
        ActivityCardUtils.openResortLink((SyleNorFragment) holder, (SyleNor) syleNor,
                "?utm_medium=referral&utm_source=appMobile&utm_campaign=appMobile_resortInfo");
    }

    public SyleNorClickListener2(int branch, Object holder, Object syleNor, Object state, Object extra) {
        this.branch = branch;
        this.holder = holder;
        this.syleNor = syleNor;
        this.state = state;
        this.extra = extra;
    }
}
