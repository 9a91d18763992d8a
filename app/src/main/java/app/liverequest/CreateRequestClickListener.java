/*
 * Click handler for creating a live request: it records a DISPATCH_CREATE_REQUEST event carrying
 * the resort id through the view model's event logger, then sends ClickButtonState to the view
 * model.
 */
package app.liverequest;

import android.view.View;

import com.elvavio.normerex.domain.model.taxonomy.Availability;
import com.elvavio.normerex.ui.liverequest.LiveRequestState;

import app.analytics.ResortEventDispatcher;
import app.events.dispatch.DispatchAction;
import app.events.dispatch.DispatchEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CreateRequestClickListener implements View.OnClickListener {
    public final com.elvavio.normerex.ui.liverequest.LiveRequestFragment fragment;
    public final LiveRequestState state;

    @Override
    public final void onClick(View it) {
        ResortEventDispatcher eventLogger = this.fragment.getViewModel().getEventLogger();
        // The resort id comes from the state captured at construction, not from the view model's
        // current state. A null id makes checkNotNullParameter throw NullPointerException before
        // any event is sent.
        String resortId = this.state.getResortId();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        eventLogger.handler.onEvent(new DispatchEvent(DispatchAction.DISPATCH_CREATE_REQUEST, resortId));
        this.fragment.getViewModel().updateState(ClickButtonState.INSTANCE);
    }

    public CreateRequestClickListener(com.elvavio.normerex.ui.liverequest.LiveRequestFragment fragment, Availability availability, LiveRequestState state) {
        this.fragment = fragment;
        this.state = state;
    }
}
