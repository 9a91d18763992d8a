/*
 * Records a term's tid, its type and an updatedAt value.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * updatedAt stays an unparsed string, and every field may be null.
 */
data class CmsTaxonomyUpdate(
        @SerializedName("tid") val tid: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("updatedAt") val updatedAt: String?
)
