package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * General terms page from the CMS. It has CmsIxdatec's keys minus image, paragraphs, recurrence,
 * resort and subtitle. status stays false when absent.
 */
data class CmsGeneralTerms(
    @SerializedName(value = "changed")
    val changed: String?,
    @SerializedName(value = "field_description")
    val fieldDescription: String?,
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
