/*
 * Holds a participant count, start and end date strings and a level string, which Gson writes
 * under the annotated keys.
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

data class CmsCyraLorPostParam(
    @SerializedName("participants") val participants: Int,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("level") val level: String
)
