/*
 * Holds one JSON record with two ids, a name, a description, a weight, a list of parent strings
 * and a nested value of type Color2.
 */
package app.cms.response

import app.cms.model.Color2
import com.google.gson.annotations.SerializedName

/**
 * weight arrives as a string rather than a number, and parent is a nullable list. As in CmsPoi,
 * status reads false when its key is absent.
 */
data class CmsPoiType(
    @SerializedName("tid") val tid: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("vid") val vid: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("parent") val parent: List<String>?,
    @SerializedName("changed") val changed: String?,
    @SerializedName("field_color") val fieldColor: Color2?,
    @SerializedName("field_text_id") val fieldTextId: String?
)
