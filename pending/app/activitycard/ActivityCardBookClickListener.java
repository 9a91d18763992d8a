package app.activitycard;

import android.view.View;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.activitycard.ActivityCardState;

import app.analytics.AnalyticsEventHandler;
import app.analytics.EventModel;
import app.analytics.ResortEventDispatcher;
import app.client.core.analytics.booking.BookingEvent;
import app.client.core.analytics.booking.BookingEventAction;
import app.analytics.spa.SpaActivityEvent;
import i.b.b.EpoxyController;

import g1.y.c.Intrinsics;

import java.util.Objects;

/**
 * Book tap: sends one booking event, then opens booking for the state's resort and content.
 */
public final class ActivityCardBookClickListener implements View.OnClickListener {
    public final ActivityCard card;
    public final ActivityCardContentBuilder owner;
    public final ActivityCardState state;

    public ActivityCardBookClickListener(ActivityCard card, String id, ActivityCardContentBuilder owner, EpoxyController controller, ActivityCardState state, boolean z) {
        this.card = card;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ResortEventDispatcher eventLogger = this.owner.this$0.getViewModel().getEventLogger();
        String resortId = this.state.getResortId();
        String trackingField = this.card.getTrackingField();
        boolean spa = this.card.isSpa();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortId, "resortCode");
        AnalyticsEventHandler handler = eventLogger.handler;
        EventModel event;
        // Spa cards send a spa event with the spa action. All other cards send a program booking
        // event.
        if (spa) {
            event = new SpaActivityEvent(BookingEventAction.BOOK_SPA_ACTIVITY_CARD, i.c.a.a.a.r(resortId, "_spa_", trackingField));
        } else {
            BookingEventAction action = BookingEventAction.PROGRAM_BOOK;
            // An empty tracking field is written as null
            String label = new StringBuilder().append(resortId).append('_')
                    .append((trackingField == null || trackingField.length() == 0) ? null : trackingField).toString();
            event = new BookingEvent(action, label);
        }
        // The event is sent before navigating, so it is logged even when the screen is left.
        handler.onEvent(event);
        this.owner.this$0.getViewModel().getNavigator().navigateToBooking(this.state.getResortId(), this.state.getContentId());
    }
}
