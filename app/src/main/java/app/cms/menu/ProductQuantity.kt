/*
 * Pairs a nullable product id string with a required integer quantity, read from the product_id
 * and quantity keys.
 */
package app.cms.menu

import com.google.gson.annotations.SerializedName

data class ProductQuantity (
    @SerializedName("product_id") val product_id: String? = null,
    @SerializedName("quantity") val quantity: Int
) {
    override fun toString(): String = "CmsProduct(productId=$product_id, quantity=$quantity)"
}
