package com.elvavio.normerex.domain.model.user

/**
 * How the user signed in. Stored in the user_profile table as its type string.
 */
enum class LoginType(val type: String) {
    GM_MEMBER("gm_member"),
    QUICK_LOGIN("quick_login"),
    LAST_LOGIN("last_login"),
    LOYALTY_CARD("loyalty_card");

    operator fun invoke(): String = type

    companion object {

        /**
         * Exact match; unknown strings give null.
         */
        fun fromString(type: String): LoginType? = values().firstOrNull { it.type == type }
    }
}
