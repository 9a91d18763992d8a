/*
 * Builds a room-service analytics event whose screen is chosen by the caller instead of being
 * fixed. The key is still limited to RoomServiceAction. getAction returns "event", and
 * getParameters hands the object to AppUtilsKt.toEventParams.
 */
package i.a.a.k.roomservice;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class RoomServiceLabelEvent implements EventModel {

    @Override
    public EventKey getKey() {
        return action;
    }

    public final RoomServiceAction action;
    public final String type;
    public String label;
    public final AnalyticsScreen category;

    /**
     * The eventName argument becomes the screen that getScreen returns; label is what getCategory
     * returns.
     */
    public RoomServiceLabelEvent(RoomServiceAction eventAction, AnalyticsScreen eventName, String label)
    {
        action = eventAction;
        category = eventName;
        this.label = label;
        type = "event";

    }

    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toEventParams(this);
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
