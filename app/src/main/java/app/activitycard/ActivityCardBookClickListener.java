/*
 * Turns a tap on an activity card's book action into one analytics event and then a chat-opened
 * navigation call. The card, fragment and state are read at click time. Spa cards get a spa
 * activity event and all other cards get a program booking event. Both labels are built from the
 * resort id and the card's tracking field.
 */
package app.activitycard;

import android.view.View;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.activitycard.ActivityCardFragment;
import com.elvavio.normerex.ui.activitycard.ActivityCardState;

import app.analytics.AnalyticsEventHandler;
import app.analytics.EventModel;
import app.analytics.ResortEventDispatcher;
import app.client.core.analytics.booking.BookingEvent;
import app.analytics.spa.SpaBookingEventAction;
import app.analytics.spa.SpaActivityEvent;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActivityCardBookClickListener implements View.OnClickListener {
    public final ActivityCard card;
    public final ActivityCardFragment owner;
    public final ActivityCardState state;

    public ActivityCardBookClickListener(ActivityCard card, String id, ActivityCardFragment owner, EpoxyController controller, ActivityCardState state, boolean z) {
        this.card = card;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.owner.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String trackingField = this.card.getTrackingField();
        boolean spa = this.card.isSpa();
        Objects.requireNonNull(eventLogger);
        // Throws before any event is sent if the state has no resort id.
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        AnalyticsEventHandler handler = eventLogger.handler;
        EventModel event;
        if (spa) {
            // Example: resort "abc" and tracking field "yoga" give "abc_spa_yoga"; this branch
            // does not replace an empty tracking field.
            event = new SpaActivityEvent(SpaBookingEventAction.BOOK_SPA_ACTIVITY_CARD, resortId + "_spa_" + trackingField);
        } else {
            SpaBookingEventAction action = SpaBookingEventAction.PROGRAM_BOOK;
            // An empty tracking field is written as null
            String label = new StringBuilder().append(resortId).append('_')
                    .append((trackingField == null || trackingField.length() == 0) ? null : trackingField).toString();
            // Example: resort "abc" with an empty tracking field gives "abc_null", because
            // StringBuilder appends a null String as "null".
            event = new BookingEvent(action, label);
        }
        handler.onEvent(event);
        // Runs only after the event has been handed to the handler.
        this.owner.getViewModel().getNavigator().trackChatOpened(this.state.getResortId(), this.state.getContentId());
    }
}
