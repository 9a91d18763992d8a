/*
 * Models one notification record read from JSON. Each field is bound to its wire key through
 * SerializedName, while the Kotlin names are camelCase. subscriptionId, resortId, tripId and
 * contentPage are non-null; the text fields are nullable. batchId, bookingId, dateOpen and
 * specificPage are typed Any?, so each holds whatever Gson builds for that value, such as a
 * String, a Double for a JSON number, or a map for an object.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

data class SpaReminderRetryNotification(
    @SerializedName("id") val recordId: String?,
    @SerializedName("sub") val subscriptionId: Int,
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
) {
    /**
     * Prints under the label CmsNotificationSpaReminderRetryProposal, showing recordId as id and
     * subscriptionId as sub to match their JSON keys.
     */
    override fun toString(): String =
        "CmsNotificationSpaReminderRetryProposal(id=$recordId, sub=$subscriptionId, type=$type, " +
            "notificationId=$notificationId, resortId=$resortId, batchId=$batchId, bookingId=$bookingId, " +
            "dateSend=$dateSend, dateRead=$dateRead, dateOpen=$dateOpen, title=$title, " +
            "description=$description, tripId=$tripId, contentId=$contentId, contentType=$contentType, " +
            "specificPage=$specificPage, contentPage=$contentPage, resortCode=$resortCode)"
}
