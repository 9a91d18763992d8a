/*
 * Names the spa booking actions for programs, activity cards and wishlist toggles, each reporting
 * its fixed string through getValue.
 */
package app.analytics.spa;

import app.analytics.EventKey;

public enum SpaBookingEventAction implements EventKey {

    PROGRAM_BOOK("booking_program"),
    PROGRAM_CANCEL("cancel_program"),
    /**
     * Reports "booking_confirm", the same string as
     * SpaConfirmEventAction.TAP_CONFIRM_WITH_CERTIFICATION_VALIDATION, so the two share one key.
     */
    PROGRAM_CONFIRM("booking_confirm"),
    BOOK_SPA_ACTIVITY_CARD("start_booking"),
    CONFIRM_SPA_ACTIVITY_CARD("confirm_booking"),
    CANCEL_SPA_ACTIVITY_CARD("cancel_booking"),
    TAP_ACTIVITY_CARD_BLOCK_ADD_TO_WISHLIST("wishlist_add_home"),
    TAP_ACTIVITY_CARD_BLOCK_REMOVE_FROM_WISHLIST("wishlist_remove_home");

    public String value;

    SpaBookingEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
