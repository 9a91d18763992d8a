/*
 * Builds a room-service analytics event on the fixed ROOM_SERVICE screen. Its key is typed as
 * RoomServiceAction, so only those enum constants compile as keys. getAction returns the stored
 * "event", and getParameters passes the object to AppUtilsKt.toEventParams.
 */
package i.a.a.k.roomservice;

import app.analytics.AnalyticsScreen;
import app.analytics.EventKey;
import app.analytics.EventModel;
import app.util.AppUtilsKt;

import java.util.Map;

public final class RoomServiceEvent implements EventModel {

    /**
     * Declared before the fields it reads; member order has no effect in Java.
     */
    @Override
    public EventKey getKey() {
        return action;
    }

    /**
     * Narrower than the EventKey that getKey returns, so ValueAction or other enums cannot be
     * passed in.
     */
    public final RoomServiceAction action;
    public final String type;
    public String label;
    public final AnalyticsScreen category;

    public RoomServiceEvent(RoomServiceAction eventAction, String label)
    {
        action = eventAction;
        category = AnalyticsScreen.ROOM_SERVICE;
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
