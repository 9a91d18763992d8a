/*
 * Lists the onboarding analytics keys. OnBoardingEvent casts its key to this type and reuses the
 * constant's string as the event label.
 */
package app.analytics.onboarding;

import app.analytics.EventKey;

/**
 * enum class for [AnalyticsScreen.ON_BOARDING] label
 *
 */
public enum OnBoardingAction implements EventKey {
    ACCESS_YOUR_TRIP("access_your_trip"),
    SEE_OUR_RESORTS("see_our_resorts"),
    MEETINGS_AND_EVENTS("meetings_events"),
    BOOK_A_TRIP("book_a_trip");

    public String value;

    OnBoardingAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
