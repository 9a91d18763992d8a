/*
 * Click listener for one live request category on the select screen. It logs a select-request
 * event tagged with the resort id and category type, clears the interventions held in the view
 * model's request repository, then has the view model read its state with a SelectNavigateHandler.
 * That handler navigates using the category type captured here. The fragment reference is used
 * only to reach its view model.
 */
package app.liverequest.select;

import android.view.View;

import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests;
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState;
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectViewModel;

import app.analytics.ResortEventDispatcher;

import app.events.dispatch.DispatchEvent;
import app.events.dispatch.DispatchAction;

public final class SelectCategoryClickListener implements View.OnClickListener {
    public final LiveRequestCategory $category;
    public final LiveRequestSelectState $state;
    public final com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectFragment this$0;

    public SelectCategoryClickListener(LiveRequestCategory liveRequestCategory, com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectFragment owner, LiveRequests liveRequests, LiveRequestSelectState liveRequestSelectState) {
        this.$category = liveRequestCategory;
        this.this$0 = owner;
        this.$state = liveRequestSelectState;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.this$0.getViewModel().getEventLogger();
        String resortId = this.$state.getResortId();
        String categoryType = this.$category.getType();
        // The label joins the resort id and the category type with an underscore; resort "r1" and
        // type "spa" give "r1_spa".
        eventLogger.handler.onEvent(new DispatchEvent(DispatchAction.DISPATCH_SELECT_REQUEST, resortId + "_" + categoryType));
        LiveRequestSelectViewModel viewModel = this.this$0.getViewModel();
        String type = this.$category.getType();
        // Clearing before navigating means the next step starts with no interventions left from an
        // earlier category choice.
        viewModel.getRequestRepository().getInterventions().clear();
        // Resort and trip ids for navigation come from the view model's state at read time; only
        // the type is taken from this listener.
        viewModel.readState(new SelectNavigateHandler(viewModel, type));
    }
}
