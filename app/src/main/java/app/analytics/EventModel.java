/*
 * Describes an analytics event: action, category, key, extra parameters and owning screen.
 */
package app.analytics;

import java.util.Map;

public interface EventModel {
    String getAction();

    String getCategory();

    EventKey getKey();

    Map<String, String> getParameters();

    AnalyticsScreen getScreen();
}
