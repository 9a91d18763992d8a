package app.cms.model

import app.cms.link.FieldApiWebUrl
import com.google.gson.annotations.SerializedName

/**
 * Trip data model as delivered by the CMS.
 */
data class CmsTrip(
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "resortId")
    val resortId: Int,
    @SerializedName(value = "resortCode")
    val resortCode: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "field_api_country")
    val fieldApiCountry: String?,
    @SerializedName(value = "field_api_comfort_level")
    val fieldApiComfortLevel: String?,
    @SerializedName(value = "fromDate")
    val fromDate: String?,
    @SerializedName(value = "toDate")
    val toDate: String?,
    @SerializedName(value = "field_image")
    val fieldImage: CmsImage?,
    @SerializedName(value = "status")
    val status: String?,
    @SerializedName(value = "field_resort_status")
    val fieldResortStatus: Boolean,
    @SerializedName(value = "field_api_web_url")
    val fieldApiWebUrl: FieldApiWebUrl?,
    @SerializedName(value = "field_has_sellarex")
    val fieldHasSellarex: Boolean,
    @SerializedName(value = "rooms")
    val rooms: List<CmsTripRoom?>?
)
