/*
 * Integer from/to pair read by Gson, where absent keys leave zero.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that from does not exceed to.
 */
data class WelroLinServiceTimeRange(
    @SerializedName("from")
    val from: Int,
    @SerializedName("to")
    val to: Int
)
