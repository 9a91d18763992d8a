/*
 * Maps one live-request subcategory, the element type nested in CmsLiveRequestCategory, from JSON.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * created stays a raw string, and the type ids arrive as a string list that may be null.
 */
data class CmsLiverequestSubcategory(
        @SerializedName("id") val id: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("created") val created: String?,
        @SerializedName("field_liverequest_types_tids") val fieldLiverequestTypesTids: List<String>?,
        @SerializedName("field_title") val fieldTitle: String?
)
