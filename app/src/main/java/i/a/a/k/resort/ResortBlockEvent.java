/*
 * Builds a resort-info analytics event whose label joins the resort code and a block type. The
 * screen is fixed to RESORT_INFO, and getAction returns the literal "event". getParameters passes
 * the object to AppUtilsKt.toEventParams.
 */
package i.a.a.k.resort;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class ResortBlockEvent implements EventModel {


    public final EventKey action;
    public String label;
    public final AnalyticsScreen category;

    public ResortBlockEvent(EventKey eventAction, String resortCode, String blockType)
    {
        action = eventAction;
        category = AnalyticsScreen.RESORT_INFO;
        // The char '_' is concatenated as text, so "ABC" and "map" give "ABC_map". A null argument
        // becomes the text "null", so (null, "map") gives "null_map".
        label = resortCode + '_' + blockType;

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
