/*
 * Describes one resort service term with its icon image, parsed by Gson.
 */
package app.cms.model2

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * The JSON key langcode fills the property langCode, so the Kotlin name differs in case from the
 * key; every field is nullable.
 */
data class CmsResortService(
        @SerializedName("tid") val tid: String?,
        @SerializedName("vid") val vid: String?,
        @SerializedName("langcode") val langCode: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: Any?,
        @SerializedName("field_text_id") val fieldTextId: String?,
        @SerializedName("field_icon") val fieldIcon: CmsImage?
)
