/*
 * Defines the two sport-buddy actions, creating and confirming, each reporting its fixed string
 * through getValue.
 */
package app.analytics.sportbuddy;

import app.analytics.EventKey;

public enum SportBuddyEventAction implements EventKey {
    TAP_CREATE_SPORT_BUDDY("create_sportbuddy"),
    TAP_CONFIRM_SPORT_BUDDY("confirm");

    public String value;

    SportBuddyEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
