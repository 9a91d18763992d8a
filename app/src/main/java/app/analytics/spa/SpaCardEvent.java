/*
 * Wraps a caller-chosen key and label into an event model whose screen and action text are set
 * once in the constructor. getParameters hands this object to toEventParams to build the map.
 */
package app.analytics.spa;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

/**
 * Activity card event reported under ACTIVITY, unlike SpaActivityEvent's SPA_ACTIVITY. The action
 * text is fixed to "event".
 */
public final class SpaCardEvent implements EventModel {
    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;
    public final String type;

    public SpaCardEvent(EventKey eventAction, String label) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        // The key is checked first, then the label; either being null throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        // category is final, so every instance keeps ACTIVITY for its whole life.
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
        // The key is returned unchanged, with no copy or conversion.
        return this.action;
    }

    @Override
    public AnalyticsScreen getScreen() {
        return this.category;
    }

    /**
     * Returns the mutable label rather than the screen enum.
     */
    @Override
    public String getCategory() {
        return this.label;
    }

    @Override
    public String getAction() {
        // Always "event", since type is final and has no other assignment.
        return this.type;
    }
}
