/*
 * Describes one live-request category read by Gson, nesting its subcategories as
 * CmsLiverequestSubcategory objects and its pictogram as a CmsImage.
 */
package app.cms.model2

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves its property null; description is typed Any?, so Gson returns a map, list,
 * string, Double or boolean to match the JSON.
 */
data class CmsLiveRequestCategory(
        @SerializedName("tid") val tid: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("vid") val vid: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: Any?,
        @SerializedName("field_liverequest_subcategory") val fieldLiverequestSubcategory: List<CmsLiverequestSubcategory>?,
        @SerializedName("field_picto") val fieldPicto: CmsImage?,
        @SerializedName("field_text_id") val fieldTextId: String?
)
