/*
 * Builds an analytics event for the SPA_ACTIVITY screen, labelled with a resort code and a content
 * slug. getAction returns the literal "event", and getParameters passes this object to
 * AppUtilsKt.toEventParams.
 */
package i.a.a.k.resort;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class SpaActivityEvent implements EventModel {
    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;

    public SpaActivityEvent(EventKey eventAction, String resortCode, String contentSlug)
    {
        action = eventAction;
        category = AnalyticsScreen.SPA_ACTIVITY;
        // The separator here is "_spa_", not the single underscore the resort events use. For
        // example, "ABC" and "massage" give "ABC_spa_massage"; a null part appears as "null".
        label = resortCode + "_spa_" + contentSlug;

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
