/*
 * Gson model of one entry of CmsExpenses.profiles, mapping snake_case keys to camelCase; absent
 * keys give null names and picture and zero sub.
 */
package app.cms.expenses

import com.google.gson.annotations.SerializedName

data class CmsExpenseProfile(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("sub")
    val sub: Int = 0,
)
