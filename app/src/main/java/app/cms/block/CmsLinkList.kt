/*
 * Gson decodes a titled list of link entries into this class, with fieldParagraphs holding the
 * entries from the field_paragraphs key.
 */
package app.cms.block

import com.google.gson.annotations.SerializedName

data class CmsLinkList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_paragraphs")
    val fieldParagraphs: List<CmsLinkListItem>?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
