/*
 * Contract for sinks that receive user properties, screen views, purchases and generic events from
 * dispatchers.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsEventHandler {
    void onValues(Map<String, String> values);

    void onScreen(String name);

    void onPurchase(EcommercePurchaseEvent event);

    void onEvent(EventModel event);
}
