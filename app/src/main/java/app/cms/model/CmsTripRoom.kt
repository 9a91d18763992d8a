/*
 * One room listed in CmsTrip.rooms; types holds integer codes, and both the list and its entries
 * may be null.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class CmsTripRoom(
    @SerializedName(value = "number")
    val number: String?,
    @SerializedName(value = "building")
    val building: String?,
    @SerializedName(value = "orientation")
    val orientation: String?,
    @SerializedName(value = "floor")
    val floor: String?,
    @SerializedName(value = "types")
    val types: List<Int?>?
)
