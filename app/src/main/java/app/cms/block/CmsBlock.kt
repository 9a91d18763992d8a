/*
 * Gson fills this block from JSON, taking each property from the key in its SerializedName
 * annotation.
 */
package app.cms.block

import app.cms.content.CmsContentRef
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so an absent or null key decodes to null.
 */
data class CmsBlock(
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_block_type")
    val fieldBlockType: String?,
    @SerializedName("field_content")
    val fieldContent: List<CmsContentRef>?,
    @SerializedName("field_title")
    val fieldTitle: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?
)
