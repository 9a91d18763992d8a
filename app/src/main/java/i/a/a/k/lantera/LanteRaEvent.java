/*
 * Builds an analytics event for the resort-selector screen whose label is the resort code. The
 * constructor takes the code first and the key second, the reverse of the other event classes
 * here. getAction returns the literal "event", and getParameters delegates to
 * AppUtilsKt.toEventParams.
 */
package i.a.a.k.lantera;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class LanteRaEvent implements EventModel {


    /**
     * Not final, so the key can be replaced after construction, and getKey returns whatever is
     * stored at that point.
     */
    public EventKey action;
    public String label;
    public final AnalyticsScreen category;

    public LanteRaEvent( String resortCode, EventKey eventAction)
    {
        action = eventAction;
        category = AnalyticsScreen.RESORT_SELECTOR;
        label = resortCode;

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
