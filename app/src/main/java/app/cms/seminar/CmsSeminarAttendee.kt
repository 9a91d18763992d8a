/*
 * An attendee record from JSON, mapping lastName, firstName and picture onto lName, fName and
 * pictureUrl.
 */
package app.cms.seminar

import com.google.gson.annotations.SerializedName

data class CmsSeminarAttendee(
    @field:SerializedName("lastName") var lName: String?,
    @field:SerializedName("firstName") var fName: String?,
    @field:SerializedName("picture") var pictureUrl: String?,
    @field:SerializedName("attendeeId") var attendeeId: String?
)
