/*
 * Carries one activity read from JSON by Gson, with its trip, resort, dates and people; creator
 * and each entry of users are parsed into CmsGmActivityUser objects.
 */
package app.cms.gm

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and are never parsed here, and a missing Int key such as participants or
 * level reads as 0 rather than null.
 */
data class CmsVelroTroActivity(
        @SerializedName("id") val id: String?,
        @SerializedName("activity_id") val activityId: String?,
        @SerializedName("trip_id") val tripId: Int,
        @SerializedName("resort_id") val resortId: Int,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("participants") val participants: Int,
        @SerializedName("level") val level: Int,
        @SerializedName("createdAt") val createdAt: String?,
        @SerializedName("updatedAt") val updatedAt: String?,
        @SerializedName("creator") val creator: CmsGmActivityUser?,
        @SerializedName("users") val users: List<CmsGmActivityUser>?
)
