/*
 * Describes a resort page read from the CMS by Gson: a title, description and slug plus a list of
 * CmsBlock entries.
 */
package app.cms.model

import app.cms.block.CmsBlock
import com.google.gson.annotations.SerializedName

/**
 * A missing status key yields false, and fieldBlocks may be null rather than empty, so callers
 * must check it before iterating.
 */
data class CmsResortInfo(
        @field:SerializedName("changed")
        val changed: String?,
        @field:SerializedName("field_blocks")
        val fieldBlocks: List<CmsBlock>?,
        @field:SerializedName("field_description")
        val fieldDescription: String?,
        @field:SerializedName("field_resort")
        val fieldResort: String?,
        @field:SerializedName("langcode")
        val langcode: String?,
        @field:SerializedName("nid")
        val nid: String?,
        @field:SerializedName("status")
        val status: Boolean,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("field_title_slug")
        val fieldTitleSlug: String?
)
