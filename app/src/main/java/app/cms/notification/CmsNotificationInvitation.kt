/*
 * Holds one invitation notification read from JSON by Gson, with the same eighteen keys as the
 * other notification classes but its own choice of which ones are typed Any?.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

/**
 * Here batchId, bookingId, dateOpen and specificPage are Any?, so their runtime type follows the
 * JSON value; dateRead is a String?, and an object or array under that key makes the parse fail.
 */
data class CmsNotificationInvitation(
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
