/*
 * Confirm-button listener on the summary screen. It logs a confirm-request event labelled with the
 * captured state's resort id and the chosen category type, joined by an underscore. It then has
 * the view model read its current state with a SummarySubmitHandler. The event is dispatched
 * before the submit handler is queued, so it is logged whatever the submission's outcome.
 */
package app.liverequest.summary;

import android.view.View;

import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel;

import app.analytics.ResortEventDispatcher;

import app.events.dispatch.DispatchEvent;
import app.events.dispatch.DispatchAction;

public final class SummaryConfirmClickListener implements View.OnClickListener {
    public final LiveRequestSummaryState $state;
    /**
     * Selection made by the user; only its category type is read here, for the event label.
     */
    public final LiveRequestSelector $userData;
    public final com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryFragment this$0;

    public SummaryConfirmClickListener(com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryFragment owner, LiveRequestSummaryState liveRequestSummaryState, LiveRequestSelector liveRequestSelector) {
        this.this$0 = owner;
        this.$state = liveRequestSummaryState;
        this.$userData = liveRequestSelector;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.this$0.getViewModel().getEventLogger();
        String resortId = this.$state.getResortId();
        String type = this.$userData.getCategory().getType();
        // With resort "r1" and type "spa" the label is "r1_spa", the same format the select screen
        // uses.
        eventLogger.handler.onEvent(new DispatchEvent(DispatchAction.DISPATCH_CONFIRM_REQUEST, resortId + "_" + type));
        LiveRequestSummaryViewModel viewModel = this.this$0.getViewModel();
        // The submit work runs against the view model's state at read time, not against the
        // captured $state.
        viewModel.readState(new SummarySubmitHandler(viewModel));
    }
}
