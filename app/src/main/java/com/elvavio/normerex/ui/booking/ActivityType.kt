/*
 * Kinds of bookable activity; the booking view model treats SPA separately from all others.
 */
package com.elvavio.normerex.ui.booking

enum class ActivityType {
    SPA,
    GM_CREATED_CREATE,
    GM_CREATED_JOIN,
    OTHER,
    DEEJAY_CONFERENCE,
    PLAGE_JEUNES
}
