/*
 * Gson model pairing a link's display title with its URI.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class FieldApiWebUrl(
    @SerializedName("title")
    val title: String?,
    @SerializedName("uri")
    val uri: String?
)
