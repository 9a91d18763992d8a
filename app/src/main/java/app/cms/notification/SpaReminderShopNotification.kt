/*
 * Models a notification record with the same JSON keys and field types as
 * SpaReminderRetryNotification, kept as its own class so the two kinds can be told apart by type.
 * Its four Any? fields hold whatever Gson builds for those values, such as a String, a Double for
 * a JSON number, or a map for an object. Callers must check the runtime type before using them.
 */
package app.cms.notification

import com.google.gson.annotations.SerializedName

data class SpaReminderShopNotification(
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
     * Prints under the label CmsNotificationSpaReminderShopProduct. Because the generated equals
     * checks the class, a shop instance is never equal to a retry instance holding identical
     * values.
     */
    override fun toString(): String =
        "CmsNotificationSpaReminderShopProduct(id=$recordId, sub=$subscriptionId, type=$type, " +
            "notificationId=$notificationId, resortId=$resortId, batchId=$batchId, bookingId=$bookingId, " +
            "dateSend=$dateSend, dateRead=$dateRead, dateOpen=$dateOpen, title=$title, " +
            "description=$description, tripId=$tripId, contentId=$contentId, contentType=$contentType, " +
            "specificPage=$specificPage, contentPage=$contentPage, resortCode=$resortCode)"
}
