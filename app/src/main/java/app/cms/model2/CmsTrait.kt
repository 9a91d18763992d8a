/*
 * Holds one taxonomy-style term decoded by Gson, each property bound to the JSON key in its
 * SerializedName annotation.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * The description field is typed Any?, so its runtime type depends on the JSON shape received,
 * such as text, a map or a list.
 */
data class CmsTrait(
    @SerializedName("tid") val tid: String?,
    @SerializedName("vid") val vid: String?,
    @SerializedName("langcode") val langCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: Any?,
    @SerializedName("field_text_id") val fieldTextId: String?
)
