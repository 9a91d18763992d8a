/*
 * Pairs an id with read and open date strings, whose snake_case property names match their JSON
 * keys.
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

data class CmsNotificationsPatchParam(
    @SerializedName("id") val id: String,
    @SerializedName("date_read") val date_read: String,
    @SerializedName("date_open") val date_open: String
)
