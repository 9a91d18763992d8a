/*
 * Holds an ordering window as from and to integers, either possibly null.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsOrderingHours(
    @field:SerializedName("from") val from: Int?,
    @field:SerializedName("to") val to: Int?
)
