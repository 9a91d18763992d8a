/*
 * Holds one CMS subsection record, with its activity references, parsed by Gson through
 * @SerializedName keys.
 */
package app.cms.block

import app.cms.content.CmsContentRef
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON comes through as null;
 * fieldBookerId and fieldImage are Any?, so their runtime shape depends on the JSON Gson receives.
 */
data class CmsSubsection(
    @SerializedName("id")
    val id: String?,

    @SerializedName("langcode")
    val langcode: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("field_activities")
    val fieldActivities: List<CmsContentRef>?,

    @SerializedName("field_booker_id")
    val fieldBookerId: Any?,

    @SerializedName("field_image")
    val fieldImage: Any?,

    @SerializedName("field_title")
    val fieldTitle: String?,

    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?
)
