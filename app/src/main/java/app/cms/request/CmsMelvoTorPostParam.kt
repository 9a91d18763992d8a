package app.cms.request

import com.google.gson.annotations.SerializedName

/**
 * Same wire shape as WelroLinServicePostParam, but without "nb_person_qty" and with added
 * "pickup_place" and "payment_type" strings.
 */
data class CmsMelvoTorPostParam(
    @SerializedName("room") val room: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("date_delivery") val dateDelivery: String,
    @SerializedName("menu_id") val menuId: String,
    @SerializedName("product_list") val productList: Map<String, Int>,
    @SerializedName("pickup_place") val pickUpPlace: String,
    @SerializedName("payment_type") val paymentType: String
)
