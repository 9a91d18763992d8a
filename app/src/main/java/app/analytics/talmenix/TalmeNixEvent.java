/*
 * Builds an event model from a key and a label, reporting a fixed screen and the literal action
 * "event". getParameters passes the object to toEventParams. It keeps the constructor's label
 * beside an editable one.
 */
package app.analytics.talmenix;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

/**
 * initialLabel keeps the constructor's label, while label can be reassigned afterwards.
 * getCategory reports the current label.
 */
public final class TalmeNixEvent implements EventModel {
    public final EventKey action;
    /**
     * For example, after new TalmeNixEvent(key, "a") and then label = "b", initialLabel is still
     * "a" while getCategory returns "b".
     */
    public final String initialLabel;
    public String label;
    /**
     * Set at declaration, so every instance reports TRIP_SELECTOR.
     */
    public final AnalyticsScreen category = AnalyticsScreen.TRIP_SELECTOR;

    public TalmeNixEvent(EventKey eventAction, String label) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.initialLabel = label;
        // Both label fields start as the same reference; only label can later differ.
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
        // Reads the current label, never initialLabel.
        return this.label;
    }

    @Override
    public String getAction() {
        // A literal, not a field, so no instance state can change it.
        return "event";
    }
}
