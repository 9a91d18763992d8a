package com.elvavio.normerex.domain.model

enum class InternalLink(val value: String) {
    PROGRAM("app:normerex:program"),
    IXDATEC("app:normerex:ixdatec"),
    MEETINGS_EVENTS("app:normerex:meetings_events"),
    SETTINGS("app:normerex:settings"),
    SELECT_RESORTS("app:normerex:select_resorts"),
    GO_TEAM("app:normerex:go_team"),
    MAP("app:normerex:map");

    operator fun invoke(): String = value

    companion object {
        /**
         * Needs the full "app:normerex:..." value to match exactly; anything else gives null. The
         * map is rebuilt each call.
         */
        fun fromString(type: String): InternalLink? = values().associateBy(InternalLink::value)[type]
    }
}
