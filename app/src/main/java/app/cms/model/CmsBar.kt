/*
 * Gson model of a CMS bar entry: text fields, an image, a resort, opening hours and a list of
 * paragraph elements left as raw JSON.
 */
package app.cms.model

import i.a.a.m.t.m.booking.CmsMelvoTorOpeningHours
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * Every field except status is nullable, so a missing key yields null. fieldParagraphs keeps each
 * entry as a JsonElement, so callers must read each paragraph's shape themselves.
 */
data class CmsBar(
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_paragraphs")
    val fieldParagraphs: List<JsonElement>?,
    @SerializedName("field_resort")
    val fieldResort: String?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName("field_melvotor_opening_hours")
    val fieldMelvoTorOpeningHours: CmsMelvoTorOpeningHours?
)
