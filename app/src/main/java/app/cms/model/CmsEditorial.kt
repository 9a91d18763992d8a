package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * Editorial page from the CMS. It has the same keys as CmsIxdatec minus subtitle and recurrence.
 * status stays false when absent, and paragraph entries may be null.
 */
data class CmsEditorial(
    @SerializedName(value = "nid")
    val nid: String?,
    @SerializedName(value = "langcode")
    val langcode: String?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "status")
    val status: Boolean,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "changed")
    val changed: String?,
    @SerializedName(value = "field_description")
    val fieldDescription: String?,
    @SerializedName(value = "field_image")
    val fieldImage: CmsImage?,
    @SerializedName(value = "field_paragraphs")
    val fieldParagraphs: List<com.google.gson.JsonElement?>?,
    @SerializedName(value = "field_resort")
    val fieldResort: String?,
    @SerializedName(value = "field_title_slug")
    val fieldTitleSlug: String?
)
