/*
 * Holds one map bounding box that Gson reads from JSON keys of the same names.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

/**
 * All six values are nullable strings, so any numeric use needs parsing and null handling.
 */
data class CmsMapBoundingBox(
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("left")
    val left: String?,
    @SerializedName("top")
    val top: String?,
    @SerializedName("right")
    val right: String?,
    @SerializedName("bottom")
    val bottom: String?
)
