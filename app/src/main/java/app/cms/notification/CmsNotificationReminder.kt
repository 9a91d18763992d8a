/*
 * Holds one reminder notification read from JSON by Gson and prints itself through a hand-written
 * toString in the same data-class style as CmsNotificationCms. Unlike the other notification
 * classes shown, bookingId is typed String?, so a reminder carries its booking id as text.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashing still come from the data class and cover all eighteen properties, so two
 * reminders differing only in dateRead are unequal. Any? fields such as dateRead and dateOpen hold
 * a String, Double or map depending on the JSON, and missing Int or Boolean keys read as 0 or
 * false.
 */
data class CmsNotificationReminder(
        @SerializedName("id") val id: String?,
        @SerializedName("sub") val sub: Int,
        @SerializedName("type") val type: String?,
        @SerializedName("notification_id") val notificationId: String?,
        @SerializedName("resort_id") val resortId: Int,
        @SerializedName("batch_id") val batchId: Any?,
        @SerializedName("booking_id") val bookingId: String?,
        @SerializedName("date_send") val dateSend: String?,
        @SerializedName("date_read") val dateRead: Any?,
        @SerializedName("date_open") val dateOpen: Any?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("trip_id") val tripId: Int,
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("content_type") val contentType: String?,
        @SerializedName("specific_page") val specificPage: Any?,
        @SerializedName("content_page") val contentPage: Boolean,
        @SerializedName("resort_code") val resortCode: String?
) {
    // resortCode is printed under its JSON key
    override fun toString(): String =
            "CmsNotificationReminder(id=$id, sub=$sub, type=$type, notificationId=$notificationId, resortId=$resortId, " +
                    "batchId=$batchId, bookingId=$bookingId, dateSend=$dateSend, dateRead=$dateRead, " +
                    "dateOpen=$dateOpen, title=$title, description=$description, tripId=$tripId, " +
                    "contentId=$contentId, contentType=$contentType, specificPage=$specificPage, " +
                    "contentPage=$contentPage, resort_code=$resortCode)"
}
