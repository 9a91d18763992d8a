/*
 * CMS node read by Gson with text fields, an image, raw paragraph JSON and recurrence entries.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * fieldParagraphs keeps each paragraph as a Gson JsonObject for later reading. fieldReccurrence
 * has no element type, so Gson fills it with maps, lists, strings, doubles or booleans. status is
 * a primitive and reads false when absent.
 */
data class CmsIxdatec(
    @SerializedName(value = "changed")
    val changed: String?,
    @SerializedName(value = "field_description")
    val fieldDescription: String?,
    @SerializedName(value = "field_image")
    val fieldImage: CmsImage?,
    @SerializedName(value = "field_paragraphs")
    val fieldParagraphs: List<com.google.gson.JsonObject>?,
    @SerializedName(value = "field_reccurrence")
    val fieldReccurrence: List<Any?>?,
    @SerializedName(value = "field_resort")
    val fieldResort: String?,
    @SerializedName(value = "field_subtitle")
    val fieldSubtitle: String?,
    @SerializedName(value = "field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName(value = "langcode")
    val langcode: String?,
    @SerializedName(value = "nid")
    val nid: String?,
    @SerializedName(value = "status")
    val status: Boolean,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "type")
    val type: String?
)
