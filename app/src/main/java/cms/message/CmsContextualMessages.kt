/*
 * Represents one CMS message entry decoded by Gson, with a nested message type object plus string
 * fields for call to action, referenced content, resort and weight.
 */
package cms.message

import com.google.gson.annotations.SerializedName

/**
 * Only status and fieldMessageType are not plain strings; fieldWeight arrives as text, so sorting
 * on it needs parsing, since string comparison puts "10" before "9". A missing status stays false.
 */
data class CmsContextualMessages(
    @SerializedName("nid") val nid: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("changed") val changed: String?,
    @SerializedName("field_cta") val fieldCta: String?,
    @SerializedName("field_message_type") val fieldMessageType: CmsMessageType?,
    @SerializedName("field_ref_content") val fieldRefContent: String?,
    @SerializedName("field_resort") val fieldResort: String?,
    @SerializedName("field_text") val fieldText: String?,
    @SerializedName("field_title_slug") val fieldTitleSlug: String?,
    @SerializedName("field_weight") val fieldWeight: String?,
    @SerializedName("field_ref_content_type") val fieldRefContentType: String?
)
