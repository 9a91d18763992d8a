/*
 * Holds one live-request type read from JSON through the SerializedName keys.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * fieldNumberMax is a non-null Int, so Gson leaves it 0 when the key is absent, while the nullable
 * strings stay null.
 */
data class CmsLiveRequestType(
        @SerializedName("tid") val tid: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("vid") val vid: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: Any?,
        @SerializedName("field_form") val fieldForm: String?,
        @SerializedName("field_maintotel") val fieldMaintotel: String?,
        @SerializedName("field_number_max") val fieldNumberMax: Int,
        @SerializedName("field_text_id") val fieldTextId: String?
)
