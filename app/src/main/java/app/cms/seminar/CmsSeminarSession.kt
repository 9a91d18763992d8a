/*
 * Pairs an attendee id and token with the seminar and resort they belong to. A missing seminarId
 * reads as 0.
 */
package app.cms.seminar

import com.google.gson.annotations.SerializedName

data class CmsSeminarSession(
    @field:SerializedName("attendeeId") var attendeeId: String?,
    @field:SerializedName("attendeeToken") var attendeeToken: String?,
    @field:SerializedName("seminarId") var seminarId: Long,
    @field:SerializedName("resortId") var resortId: String?,
    @field:SerializedName("resortCode") var resortCode: String?,
)
