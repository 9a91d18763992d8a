/*
 * Describes one sport-buddy analytics event: any EventKey with a label, under the fixed
 * SPORT_BUDDY screen. getParameters passes this instance to AppUtilsKt.toEventParams to build the
 * map.
 */
package app.analytics.sportbuddy;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class SportBuddyEvent implements EventModel {
    public final EventKey action;
    /**
     * Not final, so it can be reassigned after construction; getCategory returns the current
     * value.
     */
    public String label;
    public final AnalyticsScreen category;

    /**
     * A null action or label throws before any field is set.
     */
    public SportBuddyEvent(EventKey eventAction, String label) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.category = AnalyticsScreen.SPORT_BUDDY;
        this.label = label;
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
        return this.label;
    }

    @Override
    public String getAction() {
        // The action string is the literal "event" for every instance, so the specific action is
        // carried by getKey.
        return "event";
    }
}
