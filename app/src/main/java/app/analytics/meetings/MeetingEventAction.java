/*
 * Enumerates the tap, navigation and see-all actions on the meetings screens, each bound to the
 * fixed string that getValue reports as the event key.
 */
package app.analytics.meetings;

import app.analytics.EventKey;

public enum MeetingEventAction implements EventKey {
    TAP_CTA_LOGIN("tap_cta_login_event"),
    TAP_CTA_ENTER("tap_cta_enter_event"),
    NAV_EVENTS("nav_events"),
    NAV_ACTIVITIES("nav_activities"),
    NAV_SPEAKERS("nav_speakers"),
    NAV_COMPANY("nav_company"),
    NAV_RESORT_INFORMATION("nav_resort_information"),
    TAP_ACTIVITY("tap_activity"),
    SEE_ALL_ACTIVITIES("see_all_activities"),
    SEE_ALL_SPEAKERS("see_all_speakers"),
    SEE_ALL_PARTICIPANTS("see_all_participants"),
    TAP_SEE_ALL_SEMINAR("tap_see_all_seminar"),
    TAP_ADD_SEMINAR("tap_add_seminar");

    /**
     * Set once per constant from its constructor argument; renaming a constant leaves the reported
     * string unchanged, while editing the string changes it.
     */
    public final String value;

    MeetingEventAction(String it) {
        value = it;
    }

    @Override
    public String getValue() {
        return value;
    }
}
