/*
 * Lists the screens an event can belong to, each carrying the label that
 * FirebaseAnalyticsEventHandler.onEvent sends as the event name.
 */
package app.analytics;

public enum AnalyticsScreen {
    ON_BOARDING("OnBoarding"),
    TRIP_SELECTOR("TalmeNix"),
    RESORT_SELECTOR("LanteRa"),
    RESORT_INFO("ResortInfo"),
    SPA_ACTIVITY("SpaActivity"),
    NAVIGATION("Navigation"),
    HOME_PAGE("HomePage"),
    ACTIVITY("Activity"),
    GOLDEN_QUESTIONS("GoldenQuestions"),
    MORE("More"),
    MY_PROFILE("MyProfile"),
    MY_LIVE_REQUEST("MyLiveRequest"),
    MY_STORY("MyStory"),
    MEETINGS_EVENT("MeetingsEvents"),
    ROOM_SERVICE("RoomService"),
    WINE_BOOKING("MelvoTor"),
    SPORT_BUDDY("SportBuddy");

    /**
     * Sent verbatim as the Firebase event name, so editing a label renames that screen's events in
     * reports.
     */
    public final String label;

    AnalyticsScreen(String label) {
        this.label = label;
    }
}
