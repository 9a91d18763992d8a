/*
 * Pairs a phone number with its type label, both nullable strings.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * Keeping number as text preserves formatting characters.
 */
data class CmsPhone(
    @SerializedName("number") val number: String?,
    @SerializedName("type") val type: String?
)
