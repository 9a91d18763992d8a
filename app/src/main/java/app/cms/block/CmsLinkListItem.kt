/*
 * One entry in CmsLinkList.fieldParagraphs, pairing a title and image with a CmsLink read from the
 * field_link key.
 */
package app.cms.block

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * Every property may be null after decoding.
 */
data class CmsLinkListItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,

    @SerializedName("field_link")
    val fieldLink: CmsLink?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
