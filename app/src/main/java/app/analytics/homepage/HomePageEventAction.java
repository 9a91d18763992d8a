/*
 * Lists the home page analytics keys; getValue returns the string each constant was built with.
 */
package app.analytics.homepage;

import app.analytics.EventKey;

public enum HomePageEventAction implements EventKey {
    TAP_IXDATEC("tap_ixdatec"),
    TAP_WEATHER("tap_weather"),
    TAP_MESSAGE("tap_message"),
    TAP_HOME_START("tap_home_start"),
    TAP_READY_TO_GO_BOOK("booking_quick_home"),
    /**
     * Several constants share one string: all four ADD_TO_WISHLIST keys report "wishlist_add_home"
     * and all four REMOVE_FROM_WISHLIST keys report "wishlist_remove_home". The string alone
     * therefore does not tell which block a tap came from, although the constants themselves stay
     * distinct.
     */
    TAP_READY_TO_GO_ADD_TO_WISHLIST("wishlist_add_home"),
    TAP_READY_TO_GO_REMOVE_FROM_WISHLIST("wishlist_remove_home"),
    TAP_CUSTOM_BLOCK_ADD_TO_WISHLIST("wishlist_add_home"),
    TAP_CUSTOM_BLOCK_REMOVE_FROM_WISHLIST("wishlist_remove_home"),
    TAP_JUST_FOR_YOU_BLOCK_ADD_TO_WISHLIST("wishlist_add_home"),
    TAP_JUST_FOR_YOU_BLOCK_REMOVE_FROM_WISHLIST("wishlist_remove_home"),
    TAP_WISHLIST_BLOCK_ADD_TO_WISHLIST("wishlist_add_home"),
    TAP_WISHLIST_BLOCK_REMOVE_FROM_WISHLIST("wishlist_remove_home"),
    TAP_SIGNATURE("tap_signature"),
    TAP_WINE_BOOKING("tap_wine_booking"),
    TAP_SPORT_BUDDY("tap_sportbuddy"),
    TAP_CANCEL_SPORT_BUDDY("cancel_sportbuddy"),
    TAP_JOIN_SPORT_BUDDY("join_sportbuddy");


    public String value;

    HomePageEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
