/*
 * Builds a resort-info analytics event labelled with a resort code and a content slug. It has the
 * same shape as ResortBlockEvent: RESORT_INFO screen, action "event", and parameters from
 * AppUtilsKt.toEventParams.
 */
package i.a.a.k.resort;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class ResortContentEvent implements EventModel {


    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;

    public ResortContentEvent(EventKey eventAction, String resortCode, String contentSlug)
    {
        action = eventAction;
        category = AnalyticsScreen.RESORT_INFO;
        // Resort "ABC" and slug "pool" give "ABC_pool". A null part is written as "null", so the
        // label is never null.
        label = resortCode + '_' + contentSlug;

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
