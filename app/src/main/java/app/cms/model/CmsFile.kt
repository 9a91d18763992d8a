/*
 * File metadata from the CMS as Gson reads it; ids and timestamps stay as strings here, and absent
 * keys leave fields null.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsFile(
    @SerializedName(value = "fid")
    val fid: String?,
    @SerializedName(value = "filename")
    val filename: String?,
    @SerializedName(value = "filemime")
    val filemime: String?,
    @SerializedName(value = "created")
    val created: String?,
    @SerializedName(value = "changed")
    val changed: String?,
    @SerializedName(value = "url")
    val url: String?
)
