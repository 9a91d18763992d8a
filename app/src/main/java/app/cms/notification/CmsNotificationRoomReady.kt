/*
 * Holds one room-ready notification read from JSON by Gson; its property types match
 * CmsNotificationInvitation key for key, and it keeps Kotlin's generated toString.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

/**
 * With no default values there is no no-argument constructor, so Gson builds the object without
 * calling this one; a missing sub, resortId or tripId becomes 0 and a missing contentPage false
 * instead of raising an error.
 */
data class CmsNotificationRoomReady(
        @SerializedName("id") val id: String?,
        @SerializedName("sub") val sub: Int,
        @SerializedName("type") val type: String?,
        @SerializedName("notification_id") val notificationId: String?,
        @SerializedName("resort_id") val resortId: Int,
        @SerializedName("batch_id") val batchId: Any?,
        @SerializedName("booking_id") val bookingId: Any?,
        @SerializedName("date_send") val dateSend: String?,
        @SerializedName("date_read") val dateRead: String?,
        @SerializedName("date_open") val dateOpen: Any?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("trip_id") val tripId: Int,
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("content_type") val contentType: String?,
        @SerializedName("specific_page") val specificPage: Any?,
        @SerializedName("content_page") val contentPage: Boolean,
        @SerializedName("resort_code") val resortCode: String?
)
