/*
 * Builds a resort-info analytics event whose label is used exactly as passed, with no resort-code
 * prefix. The screen is RESORT_INFO and getAction returns "event". getParameters delegates to
 * AppUtilsKt.toEventParams.
 */
package i.a.a.k.resort;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class ResortInfoEvent implements EventModel {


    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;


    /**
     * Unlike the block and content events, this constructor composes nothing, so a null label
     * stays null.
     */
    public ResortInfoEvent(EventKey eventAction, String eventLabel)
    {
        action = eventAction;
        label = eventLabel;
        category = AnalyticsScreen.RESORT_INFO;

    }

    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toEventParams(this);
    }

    @Override
    public EventKey getKey() {
        return action;
    }

    @Override
    public AnalyticsScreen getScreen() {
        return category;
    }

    @Override
    public String getCategory() {
        return label;
    }

    @Override
    public String getAction() {
        return "event";
    }
}
