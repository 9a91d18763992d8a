/*
 * Carries a CMS notification node read by Gson, with field_ prefixed keys mapped to camel-case
 * properties. The image nests a CmsImage, and the recurrence list is untyped, so its elements come
 * back as generic JSON values such as maps, strings or doubles.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * Dates such as changed, field_next_date and field_scheduled_date stay raw strings, so any parsing
 * or comparison is left to the caller.
 */
data class CmsNotificationContent(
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
        @field:SerializedName("field_content_description")
        val fieldContentDescription: String?,
        @field:SerializedName("field_content_title")
        val fieldContentTitle: String?,
        @field:SerializedName("field_image")
        val fieldImage: CmsImage?,
        @field:SerializedName("field_next_date")
        val fieldNextDate: String?,
        @field:SerializedName("field_reccurrence")
        val fieldReccurrence: List<Any>?,
        @field:SerializedName("field_ref_content")
        val fieldRefContent: String?,
        @field:SerializedName("field_resort")
        val fieldResort: String?,
        @field:SerializedName("field_scheduled_date")
        val fieldScheduledDate: String?,
        @field:SerializedName("field_specific_page")
        val fieldSpecificPage: String?,
        @field:SerializedName("field_text")
        val fieldText: String?,
        @field:SerializedName("field_title_slug")
        val fieldTitleSlug: String?
)
