/*
 * Gson decodes a single text paragraph into this class, whose content arrives as a string in
 * field_description and may be null.
 */
package app.cms.block

import com.google.gson.annotations.SerializedName

data class CmsParagraphMarkdown(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_description")
    val fieldDescription: String?
)
