package app.client.android.data.remote.cms.order.melvotor

import app.cms.menu.ProductQuantity
import com.google.gson.annotations.SerializedName

/**
 * Unlike CmsMelvoTorResult, this also carries product_list. price is a String, so amounts pass
 * through as text with no numeric parsing. A missing id, resort_id, sub or trip_id decodes as 0.
 */
data class CmsMelvoTor (
        @SerializedName("content_id")
        val contentId: Int,

        @SerializedName("email")
        val email: String?,

        @SerializedName("id")
        val id: Int,

        @SerializedName("payment_type")
        val paymentType: String?,

        @SerializedName("price")
        val price: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("pickup_place")
        val pickupPlace: String?,

        @SerializedName("pickup_place_content_type")
        val pickupPlaceContentType: String?,

        @SerializedName("product_list")
        val productList: List<ProductQuantity>?,

        @SerializedName("resort_id")
        val resortId: Int,

        @SerializedName("room")
        val room: String?,

        @SerializedName("start_date")
        val startDate: String?,

        @SerializedName("createdAt")
        val createdAt: String?,

        @SerializedName("updatedAt")
        val updatedAt: String?,

        @SerializedName("sub")
        val sub: Int,

        @SerializedName("trip_id")
        val tripId: Int


)
