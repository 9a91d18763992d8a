/*
 * Gson model of the amounts attached to a CmsPurchase or CmsBalance, each held as a Double, with
 * currency kept as a plain string.
 */
package app.cms.expenses

import com.google.gson.annotations.SerializedName

/**
 * Missing amount keys default to 0.0 rather than null.
 */
data class CmsPrice(
    @SerializedName("amount_with_discount")
    val amountWithDiscount: Double = 0.0,
    @SerializedName("amount_without_discount")
    val amountWithoutDiscount: Double = 0.0,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("discount_amount")
    val discountAmount: Double = 0.0,
    @SerializedName("gift_pass_amount")
    val giftPassAmount: Double = 0.0,
)
