/*
 * Describes one wine-booking analytics event: any EventKey paired with a label, under the fixed
 * WINE_BOOKING screen and the literal type "event". getParameters passes this instance to
 * AppUtilsKt.toEventParams to build the map.
 */
package app.analytics.melvotor;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class MelvoTorEvent implements EventModel {
    public final EventKey action;
    /**
     * Unlike the other fields, label is not final, so it can be reassigned after construction and
     * later getCategory calls return the new value.
     */
    public String label;
    public final AnalyticsScreen category;
    public final String type;

    public MelvoTorEvent(EventKey eventAction, String label) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.category = AnalyticsScreen.WINE_BOOKING;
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
     * Returns the label; the WINE_BOOKING screen comes from getScreen instead.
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
