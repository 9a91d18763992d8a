/*
 * Pairs a loyalty point balance with a status label, decoded by Gson.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * A missing points key leaves the Int at 0.
 */
data class CmsLoyaltyProgram(
    @SerializedName("points") val points: Int,
    @SerializedName("status") val status: String?
)
