/*
 * An analytics event for the activity screens, handed on as an EventModel. Its key is the given
 * action, and its screen is always ACTIVITY. getParameters turns the whole object into parameters
 * with toEventParams.
 */
package app.client.core.analytics.booking;

import java.util.Map;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Booking event of the activity screens: the action with its label, under the Activity screen.
 */
public final class BookingEvent implements EventModel {

    public final EventKey action;
    /**
     * label is the only field that is not final.
     */
    public String label;
    public final AnalyticsScreen category;
    public final String type;

    public BookingEvent(EventKey eventAction, String label) {
        // Both arguments are null-checked before any field is assigned.
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.category = AnalyticsScreen.ACTIVITY;
        this.label = label;
        this.type = "event";
    }

    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toEventParams(this);
    }

    @Override
    public EventKey getKey() {
        return this.action;
    }

    @Override
    public AnalyticsScreen getScreen() {
        return this.category;
    }

    @Override
    public String getCategory() {
        // Answers with label, not with the category field.
        return this.label;
    }

    @Override
    public String getAction() {
        // Always answers with the fixed type "event".
        return this.type;
    }
}
