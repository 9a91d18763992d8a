/*
 * Gson model of an image link: a nullable title and URI.
 */
package mirerex

import com.google.gson.annotations.SerializedName

data class CmsFieldApiImageLink(
    @SerializedName("title")
    val title: String?,
    @SerializedName("uri")
    val uri: String?
)
