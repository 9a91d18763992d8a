/*
 * Gson decodes a titled group of CmsResortServiceItem entries into this class, together with the
 * field_detailed flag.
 */
package app.cms.block

import com.google.gson.annotations.SerializedName

/**
 * fieldDetailed is the only non-null property, and a missing field_detailed key reads as false.
 */
data class CmsResortServices(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_detailed")
    val fieldDetailed: Boolean,
    @SerializedName("field_paragraphs")
    val fieldParagraphs: List<CmsResortServiceItem>?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
