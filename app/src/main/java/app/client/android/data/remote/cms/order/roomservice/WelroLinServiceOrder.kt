/*
 * Holds a room-service order with its product list and person count, mapped to JSON keys through
 * Gson.
 */
package app.client.android.data.remote.cms.order.roomservice

import app.cms.menu.ProductQuantity
import com.google.gson.annotations.SerializedName

/**
 * id and resort_id are String? here but Int in WelroLinServiceOrderSuccess; a missing
 * nb_person_qty decodes as null, while a missing sub or trip_id becomes 0.
 */
data class WelroLinServiceOrder(

        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("email")
        val email: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("nb_person_qty")
        val nbPersonQty: Int?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("product_list")
        val productList: List<ProductQuantity>?,
        @SerializedName("resort_id")
        val resortId: String?,
        @SerializedName("room")
        val room: String?,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("sub")
        val sub: Int,
        @SerializedName("trip_id")
        val tripId: Int


)
