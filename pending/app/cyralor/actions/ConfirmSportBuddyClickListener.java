/*
 * Handles a click on confirm sport buddy by first logging the tap as an analytics event, then
 * asking the fragment's view model to run the booking creation action with its current state. The
 * state captured at construction supplies the resort id and content slug for the label. The
 * booking action receives whatever state the view model holds when it runs.
 */
package app.cyralor.actions;

import android.view.View;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.cyralor.CyraLorState;
import com.elvavio.normerex.ui.cyralor.CyraLorViewModel;

import app.analytics.ResortEventDispatcher;
import app.analytics.sportbuddy.SportBuddyEvent;
import app.analytics.sportbuddy.SportBuddyEventAction;
import g1.y.c.i_2;

import java.util.Objects;

/**
 * Logs the tap on confirm sport buddy and then creates the booking.
 */
public final class ConfirmSportBuddyClickListener implements View.OnClickListener {
    public final MenuFragmentHolder holder;
    public final CyraLorState state;

    public ConfirmSportBuddyClickListener(MenuFragmentHolder holder, CyraLorState state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.holder.fragment.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        ActivityCard a = this.state.getActivityCard().invoke();
        String contentSlug = a != null ? a.getContentSlug() : null;
        Objects.requireNonNull(eventLogger);
        i_2.e(resortId, "resortCode");
        // A missing activity card gives a label ending in "null", as in "r1_null".
        eventLogger.handler.log(new SportBuddyEvent(SportBuddyEventAction.TAP_CONFIRM_SPORT_BUDDY, resortId + '_' + contentSlug));
        CyraLorViewModel viewModel = this.holder.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.withState(new CreateBookingAction(viewModel));
    }
}
