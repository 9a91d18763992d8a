package app.client.android.data.remote.cms.order.melvotor

import com.google.gson.annotations.SerializedName

/**
 * This has the same keys as CmsMelvoTor minus product_list, so Gson ignores any product list in
 * the reply. createdAt and updatedAt are camelCase; a mismatched key decodes silently as null.
 */
data class CmsMelvoTorResult(
        @SerializedName("content_id")
        val contentId: Int,

        @SerializedName("createdAt")
        val createdAt: String?,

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

        @SerializedName("resort_id")
        val resortId: Int,

        @SerializedName("room")
        val room: String?,

        @SerializedName("start_date")
        val startDate: String?,

        @SerializedName("sub")
        val sub: Int,

        @SerializedName("trip_id")
        val tripId: Int,

        @SerializedName("updatedAt")
        val updatedAt: String?
)
