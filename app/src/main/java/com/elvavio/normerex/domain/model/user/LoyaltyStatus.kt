package com.elvavio.normerex.domain.model.user

/**
 * Loyalty programme status. invoke() gives the code the profile API sends and the database
 * stores; NONE stands for a missing status.
 */
enum class LoyaltyStatus(private val code: String) {
    NONE(""),
    TURQUOISE("TURQUOISE"),
    SILVER("SILVER"),
    GOLD("GOLD"),
    PLATINUM("PLATINUM"),
    MUST("MUST"),
    MUSTE("MUSTE");

    operator fun invoke(): String = code

    companion object {
        fun fromString(code: String?): LoyaltyStatus = values().firstOrNull { it.code == code } ?: NONE
    }
}
