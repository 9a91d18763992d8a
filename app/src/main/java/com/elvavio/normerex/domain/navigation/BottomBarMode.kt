/*
 * Turns a stored key into a BottomBarMode and returns NOT_CONNECTED for any key that no constant
 * carries.
 */
package com.elvavio.normerex.domain.navigation

enum class BottomBarMode(val key: String) {
    NOT_CONNECTED("not_connected"),
    CONNECTED("connected"),
    CONNECTED_WITH_STORY("connected_with_story");

    companion object {
        fun fromString(type: String): BottomBarMode =
            values().associateBy { it.key }[type] ?: NOT_CONNECTED
    }
}
