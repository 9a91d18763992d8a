/*
 * Visibility levels in steps of 25, each looked up by its exact string parameter.
 */
package com.elvavio.normerex.domain.model.ski

enum class Visibility(
    val visibilityParameter: String
) {
    VISIBILITY_0("0"),
    VISIBILITY_25("25"),
    VISIBILITY_50("50"),
    VISIBILITY_75("75"),
    VISIBILITY_100("100"),
    ;

    companion object {
        fun fromString(value: String): Visibility? {
            // Exact match only, so "025" or " 25" returns null rather than VISIBILITY_25.
            return values().associateBy(Visibility::visibilityParameter)[value]
        }
    }
}
