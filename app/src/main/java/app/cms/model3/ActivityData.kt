/*
 * Holds one scheduled activity parsed by Gson from JSON: its text content, start and end times,
 * timeslot id and creator.
 */
package app.cms.model3

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("content") val content: String?,
    @SerializedName("from") val from: org.threeten.bp.LocalDateTime?,
    @SerializedName("to") val to: org.threeten.bp.LocalDateTime?,
    @SerializedName("timeslot_id") val timeslot_id: String?,
    @SerializedName("user_created") val user_created: CmsUserCreated?
)
