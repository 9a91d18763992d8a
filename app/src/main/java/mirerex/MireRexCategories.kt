package mirerex

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * Accommodation category from CMS.
 */
data class MireRexCategories(
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_api_description")
    val fieldApiDescription: String?,
    @SerializedName("field_api_image_link")
    val cmsFieldApiImageLink: CmsFieldApiImageLink?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_has_been_modified")
    val fieldHasBeenModified: Boolean,
    @SerializedName("field_hash")
    val fieldHash: String?,
    @SerializedName("field_image")
    val cmsFieldImage: CmsImage?,
    @SerializedName("field_resort")
    val fieldResort: String?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
