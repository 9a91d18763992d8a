/*
 * Enumerates the resort-screen analytics actions, grouped by area: booking, navigation, activity
 * cards, program, map and go-category. Each constant's string is what getValue returns, so
 * renaming a string changes the reported key but leaves the Java code compiling.
 */
package i.a.a.k.resort;

import app.analytics.EventKey;

public enum ResortAction implements EventKey {


    BOOK_A_TRIP("resort_book_a_trip"),
    IMPORT_A_TRIP("resort_import_trip"),

    NAV_RESORT_MAP("nav_resort_map"),
    NAV_RESORT_PROGRAM("nav_resort_program"),
    NAV_RESORT_IXDATEC("nav_resort_ixdatec"),
    NAV_RESORT_INFOS("nav_resort_practical_infos"),

    /**
     * The card entries use short tap_ strings with no resort prefix.
     */
    RESORT_ACTIVITY_CARD("tap_card"),
    RESORT_ACTIVITY_CARD_BLOCK("tap_card_block"),
    /**
     * Unlike its neighbours, this key is the bare string "view".
     */
    SPA_ACTIVITY_CARD("view"),


    RESORT_IXDATEC("tap_ixdatec"),
    RESORT_IXDATEC_TODAY("tap_ixdatec_today"),

    RESORT_SERVICE("tap_practical_services"),

    /**
     * The program entries report filtering, selection, quick booking and cancellation as separate
     * keys.
     */
    RESORT_PROGRAM_FILTERED_BY_DAY("program_select_day"),
    RESORT_PROGRAM_FILTERED_BY_PLANNING("program_select_planning"),
    RESORT_PROGRAM_SELECTED("tap_program_activity"),
    RESORT_PROGRAM_ADDED("booking_quick_program"),
    RESORT_PROGRAM_REMOVED("cancel_quick_program"),

    RESORT_MAP_POI("tap_map_poi"),
    RESORT_MAP_POI_MORE("tap_map_poi_more"),
    RESORT_MAP_SEARCH("tap_map_search"),

    RESORT_GO_CATEGORY_FILTER("tap_go_category"),
    NAV_RUBRIC_ROOM_SERVICE_MENU("tap_room_service_menu"),
    TAP_WINE_BOOKING("tap_wine_booking");



    public String value;
    ResortAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
