/*
 * Holds a from and to pair of Long values decoded by Gson.
 */
package cms.message

import com.google.gson.annotations.SerializedName

/**
 * Both stay 0 when their keys are missing; nothing here checks their order.
 */
data class CmsTimeRange(
    @SerializedName("from") val from: Long,
    @SerializedName("to") val to: Long
)
