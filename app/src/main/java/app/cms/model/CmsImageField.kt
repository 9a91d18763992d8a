package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * An image field whose image carries its own id, url and alt text (read by toImage in AppUtilsKt).
 */
data class CmsImageField(
    @SerializedName("image") val image: Image?
) {
    data class Image(
        @SerializedName("id") val id: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("alt") val alt: String?
    )
}
