/*
 * A title and uri pair decoded by Gson, where either may be null.
 */
package app.cms.block

import com.google.gson.annotations.SerializedName

data class CmsLink(
    @SerializedName("title")
    val title: String?,
    @SerializedName("uri")
    val uri: String?
)
