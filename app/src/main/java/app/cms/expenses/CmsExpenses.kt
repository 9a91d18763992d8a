package app.cms.expenses

import com.google.gson.annotations.SerializedName

/**
 * Expenses data: profiles, purchases and balance.
 */
data class CmsExpenses(
    @SerializedName("profiles")
    val profiles: List<CmsExpenseProfile>? = null,
    @SerializedName("purchases")
    val purchases: List<CmsPurchase>? = null,
    @SerializedName("balance")
    val balance: CmsBalance? = null,
)
