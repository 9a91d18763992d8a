/*
 * Groups the activities listed under one date string, as parsed by Gson.
 */
package app.cms.model3

import com.google.gson.annotations.SerializedName

data class ActivityDesc(
    @SerializedName("date") val date: String?,
    @SerializedName("activities") val activities: List<ActivityData>?
)
