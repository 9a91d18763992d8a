/*
 * Carries one meetings analytics event: a MeetingEventAction key and a caller-supplied label,
 * tagged with the fixed MEETINGS_EVENT screen. getParameters passes this instance to
 * AppUtilsKt.toEventParams to build the map.
 */
package app.analytics.meetings;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class MeetingEvent implements EventModel {
    public final MeetingEventAction action;
    public final String label;
    public final AnalyticsScreen category;

    /**
     * Both arguments are null-checked before any field is set, so a null makes construction throw.
     */
    public MeetingEvent(MeetingEventAction eventAction, String eventLabel) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
        this.action = eventAction;
        this.label = eventLabel;
        this.category = AnalyticsScreen.MEETINGS_EVENT;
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

    /**
     * Returns the label; the screen is available only through getScreen.
     */
    @Override
    public String getCategory() {
        return this.label;
    }

    @Override
    public String getAction() {
        // The action string is the same literal "event" for every instance, so the specific action
        // travels through getKey.
        return "event";
    }
}
