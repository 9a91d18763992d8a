/*
 * Maps each of the five bottom-bar tabs to the event key string that getValue returns.
 */
package app.events.navigation;

import app.analytics.EventKey;

/**
 * Bottom bar taps, one per tab.
 */
public enum NavigationAction implements EventKey {

    NAVIGATION_HOME("navigation_home"),
    NAVIGATION_SEARCH("navigation_search"),
    NAVIGATION_INFORMATION("navigation_information"),
    NAVIGATION_MORE("navigation_more"),
    NAVIGATION_STORY("navigation_story");

    /**
     * getValue reads this field on each call.
     */
    public String value;
    NavigationAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }
}
