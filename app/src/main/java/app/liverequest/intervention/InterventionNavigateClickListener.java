/*
 * Click listener that passes the resort id, trip id and category id of a captured select-screen
 * state to the view model navigator's trackGalleryShared.
 */
package app.liverequest.intervention;

import android.view.View;

import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectState;

/**
 * On click navigates with the resort, trip and category of the state.
 */
public final class InterventionNavigateClickListener implements View.OnClickListener {
    /**
     * Snapshot taken when the listener is built. Clicks read this object, not the view model's
     * current state, so a listener created before a state change sends the older ids.
     */
    public final LiveRequestInterventionSelectState $state;
    public final com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment this$0;

    public InterventionNavigateClickListener(com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment owner, LiveRequestInterventionSelectState liveRequestInterventionSelectState) {
        this.this$0 = owner;
        this.$state = liveRequestInterventionSelectState;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.getViewModel().getNavigator().trackGalleryShared(this.$state.getResortId(), this.$state.getTripId(), this.$state.getCategoryId());
    }
}
