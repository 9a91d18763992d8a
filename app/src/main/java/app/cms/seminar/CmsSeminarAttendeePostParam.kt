/*
 * Body for sending an attendee's first and last name as JSON.
 */
package app.cms.seminar

import com.google.gson.annotations.SerializedName

data class CmsSeminarAttendeePostParam(
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String
)
