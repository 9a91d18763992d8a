package app.events.dispatch;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

/**
 * Every instance is reported under the MY_LIVE_REQUEST screen with the action type "event". The
 * caller supplies the key and the label.
 */
public final class DispatchEvent implements EventModel {

    public final EventKey action;
    public final String type;
    public String label;
    public final AnalyticsScreen category;

    public DispatchEvent(EventKey eventAction, String label)
    {
        action = eventAction;
        category = AnalyticsScreen.MY_LIVE_REQUEST;
        this.label = label;
        type = "event";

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

    /**
     * This returns the label, not the screen.
     */
    @Override
    public String getCategory() {
        return label;
    }

    @Override
    public String getAction() {
        return type;
    }
}
