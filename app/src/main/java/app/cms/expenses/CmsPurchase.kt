/*
 * Gson model of one item in CmsExpenses.purchases, keeping dates and codes as raw strings and
 * amounts in a nested CmsPrice.
 */
package app.cms.expenses

import com.google.gson.annotations.SerializedName

/**
 * Fields match CmsBalance; absent keys give null text and price and zero profileIndex and
 * quantity.
 */
data class CmsPurchase(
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
