/*
 * Gson model holding a link's title and uri, both nullable.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class CmsApiImmersiveImageLink(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("uri")
    private val uri: String?
)
