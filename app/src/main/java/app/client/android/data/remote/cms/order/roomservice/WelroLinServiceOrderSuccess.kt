/*
 * Decodes a room-service order record that adds createdAt and updatedAt but carries no product
 * list.
 */
package app.client.android.data.remote.cms.order.roomservice

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores any product_list in the JSON; a missing nb_person_qty or Int id decodes as 0, and a
 * mismatched camelCase timestamp key as null.
 */
data class WelroLinServiceOrderSuccess(
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("trip_id")
        val tripId: Int,
        @SerializedName("sub")
        val sub: Int,
        @SerializedName("resort_id")
        val resortId: Int,

        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("room")
        val room: String?,
        @SerializedName("nb_person_qty")
        val nbPersonQty: Int,
        @SerializedName("updatedAt")
        val updatedAt: String?,
        @SerializedName("createdAt")
        val createdAt: String?
)
