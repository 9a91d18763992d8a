/*
 * Maps each content kind to its string key; fromString turns a key back into a constant, and
 * invoke returns the key.
 */
package com.elvavio.normerex.domain.model.content

/**
 * Class values reference both content bundle and rubric.
 */
enum class ContentType(val type: String) {
    HOME("home"),
    RESORT_INFO("resort_info"),
    PRACTICAL_INFO("practical_info"),
    GO_TEAM("go_team"),
    GO("go"),
    RUBRIC("rubric"),
    ACTIVITY_CARD("activity_card"),
    POI("poi"),
    BAR("bar"),
    RESTAURANT("restaurant"),
    ACCOMMODATION_CATEGORIES("accommodation_categories"),
    ROOM("room"),
    IXDATEC("ixdatec"),
    CHILDCARE("childcare"),
    EDITORIAL("editorial"),
    GLOBAL_EDITO("global_edito"),
    SIGNATURE("signature"),
    SKI_MAP("ski_map"),
    SKI_LIFTS("ski_lifts"),
    SKI_TRACKS("ski_tracks"),
    GOLDEN_QUESTION("golden_question"),
    USER_CREATED("user_created"),
    SEMINAR("seminar"),
    RUBRIC_ROOM_SERVICE("rubric_room_service"),
    SKI_LIVE_WEBCAMS("ski_live_webcams"),
    MENU("menu"),
    MENU_PRODUCT("menu_product"),
    RUBRIC_WINE_BOOKING("rubric_wine_booking");

    /**
     * Calling a constant returns its key, so BAR() yields "bar".
     */
    operator fun invoke(): String = type

    companion object {

        /**
         * Builds a new key-to-constant map on every call and returns null for unknown keys;
         * matching is case-sensitive, so "bar" gives BAR but "Bar" gives null.
         */
        fun fromString(type: String): ContentType? = values().associateBy { it.type }[type]
    }
}
