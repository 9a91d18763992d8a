/*
 * Gson model of a booking failure reply, carrying an error code, a message and the booker, content
 * and timeslot the failure concerns.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, the numeric ones too, so absent keys arrive as null rather than zero.
 */
data class CmsBookingError(
    @SerializedName("booker_id")
    val bookerId: Int?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("content_image")
    val contentImage: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("response_status")
    val responseStatus: Int?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("timeslot_id")
    val timeslotId: String?
)
