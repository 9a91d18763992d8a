/*
 * Pairs each notification kind with its string form, which invoke returns and fromString matches
 * back.
 */
package com.elvavio.normerex.domain.model.notification

enum class NotificationType(
    val type: String
) {
    CMS("cms"),
    REMINDER("reminder"),
    STORY("story"),
    INVITATION("invitation"),
    SPA_REMINDER_SHOP_PRODUCT("spa_reminder_shop_product"),
    SPA_REMINDER_RETRY_PROPOSAL("spa_reminder_retry_proposal"),
    ROOM_READY("room_ready");

    operator fun invoke(): String {
        return type
    }

    companion object {

        /**
         * Matches exactly; an unknown string gives null.
         */
        fun fromString(type: String) = values().associateBy { it.type }[type]
    }
}
