/*
 * Carries token and device strings plus an activated Int, which serializes as a JSON number rather
 * than true or false.
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

data class CmsNotificationsPostParam(
    @SerializedName("token") val token: String,
    @SerializedName("device") val device: String,
    @SerializedName("activated") val activated: Int
)
