/*
 * Carries room, phone, email, a delivery date string, a menu id, a person count and a product map
 * for Gson.
 */
package app.cms.request

import com.google.gson.annotations.SerializedName

/**
 * productList is a string-keyed map, so Gson writes product_list as a JSON object with integer
 * values.
 */
data class WelroLinServicePostParam(
    @SerializedName("room") val room: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("date_delivery") val dateDelivery: String,
    @SerializedName("menu_id") val menuId: String,
    @SerializedName("nb_person_qty") val nbPersonQty: Int,
    @SerializedName("product_list") val productList: Map<String, Int>
)
