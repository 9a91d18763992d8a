/*
 * Gson model of a balance entry with the same JSON keys and types as CmsPurchase; its amounts live
 * in a nested CmsPrice.
 */
package app.cms.expenses

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys leave the text fields and price null and the
 * integers zero.
 */
data class CmsBalance(
    @SerializedName("category_code")
    val categoryCode: String? = null,
    @SerializedName("category_label")
    val categoryLabel: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("operation_date")
    val operationDate: String? = null,
    @SerializedName("operation_type")
    val operationType: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("price")
    val price: CmsPrice? = null,
    @SerializedName("profile_index")
    val profileIndex: Int = 0,
    @SerializedName("quantity")
    val quantity: Int = 0,
)
