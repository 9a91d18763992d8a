package app.cms.block

import app.cms.content.CmsContentRef
import com.google.gson.annotations.SerializedName

/**
 * DTO for a CMS shop block and the products it lists.
 */
data class CmsShopProducts(
    @SerializedName("id")
    val id: String?,

    @SerializedName("langcode")
    val langcode: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("field_products")
    val fieldProducts: List<CmsContentRef>?
)
