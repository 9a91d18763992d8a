/*
 * Gson-parsed app version record: version text, date, download link and whether an update is
 * forced.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsAppVersion(
    @SerializedName("date")
    val date: String?,
    @SerializedName("force_update")
    val forceUpdate: Boolean,
    @SerializedName("link")
    val link: String?,
    @SerializedName("version")
    val version: String?
)
