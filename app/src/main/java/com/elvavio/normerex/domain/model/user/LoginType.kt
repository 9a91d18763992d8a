package com.elvavio.normerex.domain.model.user

/**
 * How the user signed in. invoke() gives the profile type code, which the database stores.
 */
enum class LoginType(private val code: String) {
    GM_MEMBER("gm_member"),
    QUICK_LOGIN("quick_login"),
    LAST_LOGIN("last_login"),
    LOYALTY_CARD("loyalty_card");

    operator fun invoke(): String = code

    companion object {
        fun fromString(code: String?): LoginType? = values().firstOrNull { it.code == code }
    }
}
