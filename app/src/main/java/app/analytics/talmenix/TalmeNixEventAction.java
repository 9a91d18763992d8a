package app.analytics.talmenix;

import app.analytics.EventKey;

/**
 * Names the start, view and share actions for trips, each reporting its fixed string through
 * getValue.
 */
public enum TalmeNixEventAction implements EventKey{

    START_A_TRIP("start_trip"),
    SEE_TRIP("see_trip"),
    SHARE_TRIP("share_trip");

    public String value;


    TalmeNixEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }


}
