package app.cms.model

import i.a.a.m.t.m.booking.CmsMelvoTorOpeningHours
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Nullable fields come back null when their key is absent, but status, a Boolean, becomes false
 * instead. Renaming a property leaves parsing unchanged, while the key string, such as
 * field_melvotor_opening_hours, must stay.
 */
data class CmsRestaurant(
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
        @field:SerializedName("field_image")
        val fieldImage: CmsImage?,
        @field:SerializedName("field_paragraphs")
        val fieldParagraphs: List<JsonElement>?,
        @field:SerializedName("field_melvotor_opening_hours")
        val fieldMelvoTorOpeningHours: CmsMelvoTorOpeningHours?,
        @field:SerializedName("field_resort")
        val fieldResort: String?,
        @field:SerializedName("field_title_slug")
        val fieldTitleSlug: String?
)
