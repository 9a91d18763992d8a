/*
 * Models one analytics event from a caller-chosen key and label, with the screen and the action
 * text fixed when it is built. getParameters passes the whole object to toEventParams.
 */
package app.analytics.spa;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

/**
 * Same shape as SpaCardEvent but reported under SPA_ACTIVITY. Parameters come from toEventParams.
 */
public final class SpaActivityEvent implements EventModel {

    public final EventKey action;
    /**
     * Public and not final, so a caller can reassign it after construction, and getCategory then
     * returns the new text.
     */
    public String label;
    public final AnalyticsScreen category;
    public final String type;

    public SpaActivityEvent(EventKey eventAction, String label) {
        // A null key or label throws before any field is set, so no instance is built with either
        // one null.
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.category = AnalyticsScreen.SPA_ACTIVITY;
        this.label = label;
        this.type = "event";
    }

    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toEventParams(this);
    }

    @Override
    public EventKey getKey() {
        // Returns the key exactly as passed; any EventKey is accepted, not only one enum.
        return this.action;
    }

    @Override
    public AnalyticsScreen getScreen() {
        return this.category;
    }

    /**
     * Returns the label. The screen is exposed only through getScreen.
     */
    @Override
    public String getCategory() {
        return this.label;
    }

    @Override
    public String getAction() {
        // type is final and assigned only in the constructor, so this is always "event".
        return this.type;
    }
}
