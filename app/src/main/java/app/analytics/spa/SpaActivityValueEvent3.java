/*
 * Describes a spa-activity analytics event that carries an optional value beside the action key
 * and label, under the fixed SPA_ACTIVITY screen and type "event". Rather than delegating,
 * getParameters builds its four-entry map directly from these fields.
 */
package app.analytics.spa;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;

import java.util.Map;

public final class SpaActivityValueEvent3 implements EventModel {

    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;
    public final String type;
    public final String value;

    /**
     * The third argument becomes value and is not null-checked; a null is kept here and replaced
     * only when the map is built.
     */
    public SpaActivityValueEvent3(EventKey eventAction, String label, String googleManual) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(label, "label");
        this.action = eventAction;
        this.value = googleManual;
        this.category = AnalyticsScreen.SPA_ACTIVITY;
        this.label = label;
        this.type = "event";
    }

    /**
     * Keys are fixed and the values are read at call time. For example, action "confirm_booking",
     * label "sauna" and value "2" give event_action=confirm_booking, event_label=sauna,
     * event_type=event and event_value=2.
     */
    @Override
    public Map<String, String> getParameters() {
        return MapsKt.mapOf(new Pair("event_action", this.action.getValue()),
                new Pair("event_label", this.label),
                new Pair("event_type", this.type),
                new Pair("event_value", this.value != null ? this.value : ""));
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
        return this.type;
    }
}
