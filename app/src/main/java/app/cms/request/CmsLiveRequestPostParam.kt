/*
 * Bundles an intervention type, its details, a contact, an email and a room for Gson to serialize.
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

/**
 * detailIntervention becomes a nested JSON object whose keys and values are all strings.
 */
data class CmsLiveRequestPostParam(
    @SerializedName("typeIntervention") val typeIntervention: String,
    @SerializedName("detailIntervention") val detailIntervention: Map<String, String>,
    @SerializedName("contact") val contact: String,
    @SerializedName("email") val email: String,
    @SerializedName("room") val room: String
)
