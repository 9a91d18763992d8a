package app.events.navigation;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

/**
 * Every instance is reported under the NAVIGATION screen with the action type "event". The caller
 * supplies the key and the label (the resort code).
 */
public final class NavigationEvent implements EventModel {

    public final EventKey action;
    public final String type;
    public String label;
    public final AnalyticsScreen category;

    public NavigationEvent(EventKey eventAction, String label)
    {
        action = eventAction;
        category = AnalyticsScreen.NAVIGATION;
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

    @Override
    public String getCategory() {
        return label;
    }

    @Override
    public String getAction() {
        return type;
    }
}
