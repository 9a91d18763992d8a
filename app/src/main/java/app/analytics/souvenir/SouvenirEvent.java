/*
 * Describes one story-section analytics event: any EventKey with a label, under the fixed MY_STORY
 * screen and the literal type "event". getParameters passes this instance to
 * AppUtilsKt.toEventParams to build the map.
 */
package app.analytics.souvenir;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class SouvenirEvent implements EventModel {
    public final EventKey action;
    /**
     * Not final, so it can be reassigned after construction; getCategory returns whatever value it
     * holds at call time.
     */
    public String label;
    public final AnalyticsScreen category;
    public final String type;

    /**
     * A null action or label throws before any field is assigned.
     */
    public SouvenirEvent(EventKey eventAction, String label) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.category = AnalyticsScreen.MY_STORY;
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

    /**
     * Returns the label; the MY_STORY screen comes from getScreen.
     */
    @Override
    public String getCategory() {
        return this.label;
    }

    @Override
    public String getAction() {
        return this.type;
    }
}
