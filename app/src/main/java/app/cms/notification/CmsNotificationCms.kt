/*
 * Holds one notification record read from JSON by Gson, where each JSON key fills the property
 * named beside it. Its toString gives a data-class style line of all eighteen properties, while
 * equals, hashCode and copy are still generated by Kotlin.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON type arrives: Gson gives a String for text, a Double for
 * any number and a map for an object, so code reading bookingId, dateRead or dateOpen must check
 * the type first. A missing sub, resortId or tripId reads as 0, and a missing contentPage as
 * false.
 */
data class CmsNotificationCms(
        @SerializedName("id") val id: String?,
        @SerializedName("sub") val sub: Int,
        @SerializedName("type") val type: String?,
        @SerializedName("notification_id") val notificationId: String?,
        @SerializedName("resort_id") val resortId: Int,
        @SerializedName("batch_id") val batchId: String?,
        @SerializedName("booking_id") val bookingId: Any?,
        @SerializedName("date_send") val dateSend: String?,
        @SerializedName("date_read") val dateRead: Any?,
        @SerializedName("date_open") val dateOpen: Any?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("trip_id") val tripId: Int,
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("content_type") val contentType: String?,
        @SerializedName("specific_page") val specificPage: String?,
        @SerializedName("content_page") val contentPage: Boolean,
        @SerializedName("resort_code") val resortCode: String?
) {
    // resortCode is printed under its JSON key
    override fun toString(): String =
            "CmsNotificationCms(id=$id, sub=$sub, type=$type, notificationId=$notificationId, resortId=$resortId, " +
                    "batchId=$batchId, bookingId=$bookingId, dateSend=$dateSend, dateRead=$dateRead, " +
                    "dateOpen=$dateOpen, title=$title, description=$description, tripId=$tripId, " +
                    "contentId=$contentId, contentType=$contentType, specificPage=$specificPage, " +
                    "contentPage=$contentPage, resort_code=$resortCode)"
}
