/*
 * Lists the actions of the wine ordering flow (cancelling and its yes/no answers, list views,
 * validation success and error, back, final confirm and popup buttons), each reporting its fixed
 * string through getValue.
 */
package app.analytics.melvotor;

import app.analytics.EventKey;

/**
 * getValue returns these strings exactly as written, mixed casing included (e.g.
 * "ValidateMyChoice_melvoTor" beside "see_wineList"). Changing the case changes the reported
 * key.
 */
public enum MelvoTorEventAction implements EventKey {

    CANCEL_WINE_ORDER("cancel_order_melvoTor"),
    /**
     * The two answers to the cancel prompt reuse the cancel string with a "_yes" or "_no" suffix.
     */
    CANCEL_WINE_ORDER_CONFIRM("cancel_order_melvoTor_yes"),
    CANCEL_WINE_ORDER_CANCEL("cancel_order_melvoTor_no"),
    SEE_WINELIST("see_wineList"),
    SEE_REQUESTMADE("see_requestMade"),
    SEE_ONDEMAND("see_onDemand"),
    VALIDATEMYCHOICE_ERROR_MELVOTOR("ValidateMyChoice_error_melvoTor"),
    VALIDATEMYCHOICE_MELVOTOR("ValidateMyChoice_melvoTor"),
    BACK_MELVOTOR("back_melvoTor"),
    VALIDATEPERSONALINFOS_ERROR_MELVOTOR("ValidatePersonalInfos_error_melvoTor"),
    VALIDATE_PERSONAL_INFOS_MELVOTOR("ValidatePersonalInfos_melvoTor"),
    CONFIRM_ORDER_WINE_BOOKING("confirmOrder_melvoTor"),
    POPIN_CROIX_MELVOTOR("popin_croix_melvoTor"),
    POPIN_OK_MELVOTOR("popin_OK_melvoTor");


    /**
     * Not final, so it can be reassigned at runtime; any such write changes the key that every
     * later event reports for that constant.
     */
    public String value;


    MelvoTorEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }


}
