package app.cms.content

import com.google.gson.annotations.SerializedName

/**
 * Update data for a content.
 */
data class CmsContentUpdate(
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
)
