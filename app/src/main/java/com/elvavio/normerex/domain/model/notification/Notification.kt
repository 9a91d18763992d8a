/*
 * Models the app's notification kinds as a closed sealed hierarchy, so a `when` over a
 * `Notification` can cover every variant without an `else` branch. Every variant carries the
 * shared id, resort id, optional notification id and content-page flag, plus its own title, sent
 * time and content. Cms alone adds a specific page link, and Story has no content type or content
 * id.
 */
package com.elvavio.normerex.domain.model.notification

import com.elvavio.normerex.domain.model.InternalLink
import com.elvavio.normerex.domain.model.content.ContentType
import org.threeten.bp.ZonedDateTime

sealed class Notification {
    /**
     * This method's equals and hashCode below use this value and nothing else.
     */
    abstract val id: String
    abstract val resortId: String
    /**
     * Nullable, unlike `id`, so a notification can exist without this second identifier.
     */
    abstract val notificationId: String?
    abstract val hasContentPage: Boolean

    /**
     * The only variant that can point at a specific in-app page through `specificPage`, which may
     * be null.
     */
    data class Cms(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?,
        val specificPage: InternalLink?
    ) : Notification()

    data class Reminder(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?
    ) : Notification()

    data class Invitation(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?
    ) : Notification()

    /**
     * Story has only title, time and content, so code reading `contentType` or `contentId` must
     * handle this variant separately.
     */
    data class Story(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String
    ) : Notification()

    data class SpaReminderShopProduct(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?
    ) : Notification()

    data class SpaReminderRetryProposal(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?
    ) : Notification()

    data class RoomReady(
        override val id: String,
        override val resortId: String,
        override val notificationId: String?,
        override val hasContentPage: Boolean,
        val title: String,
        val sentTimeStamp: ZonedDateTime,
        val content: String,
        val contentType: ContentType?,
        val contentId: String?
    ) : Notification()

    /**
     * Equality here ignores every field except the runtime class and `id`. For example, this
     * method returns true for two Reminder values with id "a" and different titles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a Cms and a Reminder with the same id are not equal.
        if (javaClass != other?.javaClass) return false
        other as Notification
        if (
            id != other.id
        ) {
            return false
        }
        return true
    }

    /**
     * Hashes only `id`, which matches equals above: values equal under that method get the same
     * hash.
     */
    override fun hashCode(): Int = id.hashCode()
}
