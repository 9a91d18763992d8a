/*
 * Enum of track level codes; invoke() returns a constant's code, and fromString looks codes up,
 * falling back to UNAVAILABLE.
 */
package com.elvavio.normerex.domain.model.content

enum class TrackLevel(val value: String) {
    V("V"),
    B("B"),
    R("R"),
    J("J"),
    N("N"),
    UNAVAILABLE("");

    operator fun invoke(): String = value

    companion object {
        fun fromString(value: String): TrackLevel {
            val map = TrackLevel.values().associateBy(TrackLevel::value)
            return map[value] ?: UNAVAILABLE
        }
    }
}
