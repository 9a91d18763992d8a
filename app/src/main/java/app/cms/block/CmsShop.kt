/*
 * Gson decodes a titled list of CmsShopItem entries into this class from the field_paragraphs key,
 * and both the list and the title may be null.
 */
package app.cms.block

import com.google.gson.annotations.SerializedName

data class CmsShop(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_paragraphs")
    val fieldParagraphs: List<CmsShopItem>?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
