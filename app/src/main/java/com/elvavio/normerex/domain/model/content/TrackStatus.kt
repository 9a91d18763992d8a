/*
 * Track status codes, parsed from strings by exact, case-sensitive match.
 */
package com.elvavio.normerex.domain.model.content

enum class TrackStatus(val value: String) {
    O("O"),
    F("F"),
    P("P"),
    H("H"),
    HP("HP"),
    UNAVAILABLE("");

    operator fun invoke(): String = value

    companion object {
        fun fromString(value: String): TrackStatus {
            // The map is rebuilt on each call; an unknown code such as "o" yields UNAVAILABLE.
            val map = TrackStatus.values().associateBy(TrackStatus::value)
            return map[value] ?: UNAVAILABLE
        }
    }
}
