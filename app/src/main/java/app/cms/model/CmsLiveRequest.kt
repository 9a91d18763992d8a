/*
 * Holds one live request as Gson reads it from JSON, mapping keys such as trip_id onto Kotlin
 * names, with state and site, building and room ids as nullable strings.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * A missing id or trip_id key leaves 0, not null.
 */
data class CmsLiveRequest(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("etat") val etat: String?,
    @field:SerializedName("idBatiment") val idBatiment: String?,
    @field:SerializedName("idRoom") val idRoom: String?,
    @field:SerializedName("idSite") val idSite: String?,
    @field:SerializedName("typeIntervention") val typeIntervention: String?,
    @field:SerializedName("trip_id") val tripId: Int,
    @field:SerializedName("comment") val comment: String?,
    @field:SerializedName("createdAt") val createdAt: String?,
    @field:SerializedName("updatedAt") val updatedAt: String?
)
