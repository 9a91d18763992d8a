/*
 * Enumerates the profile-screen analytics actions; each constant stores the string that getValue
 * returns as its event key.
 */
package i.a.a.k.profile;

import app.analytics.EventKey;

public enum ProfileAction implements EventKey {

    DISPATCH_EDIT_PROFILE("dispatch_editprofil"),
    DISPATCH_MYLOYALTY_CARD("dispatch_myloyaltycard"),
    DISPATCH_MY_DAYS("dispatch_dallaria"),
    DISPATCH_MY_HISTORY("dispatch_myhistory"),

    DISPATCH_MY_STORIES("dispatch_mystories"),
    DISPATCH_MY_TRIBE("dispatch_mytribe"),
    DISPATCH_MY_LIVE_REQUEST("dispatch_myliverequest"),
    DISPATCH_MY_SETTINGS("dispatch_mysettings"),
    DISPATCH_MY_EXPENSES("dispatch_myexpenses"),
    DISPATCH_MY_TRIPS("dispatch_mytrips"),
    /**
     * Reports the plain string "logout", without the dispatch_ prefix used by the entries above.
     */
    DISPATCH_LOG_OUT("logout"),
    DISPATCH_CANCEL_MY_PROFILE("cancel_myprofile"),

    /**
     * The _yes and _no variants append a suffix to cancel_myprofile, so each outcome is reported
     * under its own key.
     */
    DISPATCH_CANCEL_MY_PROFILE_YES("cancel_myprofile_yes"),
    DISPATCH_CANCEL_MY_PROFILE_NO("cancel_myprofile_no"),
    EDIT_PROFILE("edit_profile");

    /**
     * Public and not final, so any code can change the string a constant reports, for every later
     * event.
     */
    public String value;
    ProfileAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }
}
