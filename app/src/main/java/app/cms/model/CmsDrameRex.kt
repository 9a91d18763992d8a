/*
 * Gson-bound data model for one content item: identifier, language, type, publish status, title,
 * change value, description, resort and slug, with the paragraph list kept as raw JsonElement
 * values rather than typed objects.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Uses the same keys as CmsRestaurant except field_image and field_melvotor_opening_hours, so Gson
 * ignores those keys if they appear.
 */
data class CmsDrameRex(
        @field:SerializedName("nid")
        val nid: String?,
        @field:SerializedName("langcode")
        val langcode: String?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("status")
        val status: Boolean,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("changed")
        val changed: String?,
        @field:SerializedName("field_description")
        val fieldDescription: String?,
        @field:SerializedName("field_paragraphs")
        val fieldParagraphs: List<JsonElement>?,
        @field:SerializedName("field_resort")
        val fieldResort: String?,
        @field:SerializedName("field_title_slug")
        val fieldTitleSlug: String?
)
