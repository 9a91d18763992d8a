/*
 * Builds one analytics event for the golden-questions screen. The constructor fixes the screen and
 * the action string "event", and stores the caller's key and label. The EventModel getters return
 * these stored fields, and getParameters passes the whole object to AppUtilsKt.toEventParams to
 * get the parameter map.
 */
package i.a.a.k.goldenquestions;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class SellaRexEvent implements EventModel {


    public final EventKey action;
    public final String type;
    /**
     * Label is the only field that is not final, and it is what getCategory returns.
     */
    public String label;
    public final AnalyticsScreen category;

    public SellaRexEvent(EventKey eventAction, String label)
    {
        action = eventAction;
        category = AnalyticsScreen.GOLDEN_QUESTIONS;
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
