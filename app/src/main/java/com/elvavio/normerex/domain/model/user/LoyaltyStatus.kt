package com.elvavio.normerex.domain.model.user

/**
 * Loyalty level of the user. Stored in the user_profile table as its status string.
 */
enum class LoyaltyStatus(val status: String) {
    NONE(""),
    TURQUOISE("turquoise"),
    SILVER("silver"),
    GOLD("gold"),
    PLATINUM("platinum"),
    MUST("must"),
    MUSTE("muste");

    operator fun invoke(): String = status

    companion object {

        /**
         * Case-insensitive match; unknown or empty strings give NONE.
         */
        fun fromString(status: String): LoyaltyStatus = values().firstOrNull { it.status.equals(status, ignoreCase = true) } ?: NONE
    }
}
