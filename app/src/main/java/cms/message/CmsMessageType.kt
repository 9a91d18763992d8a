/*
 * Mirrors CmsTrait field for field, describing the term held in a message's field_message_type.
 */
package cms.message

import com.google.gson.annotations.SerializedName

/**
 * The description field is Any?, so its runtime type follows whatever JSON arrives.
 */
data class CmsMessageType(
    @SerializedName("tid") val tid: String?,
    @SerializedName("langcode") val langcode: String?,
    @SerializedName("vid") val vid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: Any?,
    @SerializedName("field_text_id") val fieldTextId: String?
)
