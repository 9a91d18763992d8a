package app.cms.content

import com.google.gson.annotations.SerializedName

/**
 * Référence d'un contenu.
 */
data class CmsContentRef(
    @SerializedName("nid")
    val nid: String,
    @SerializedName("langcode")
    val langcode: String,
    @SerializedName("type")
    val type: String,
)
