/*
 * Gson model of one menu section: a title, a picto and the numeric ids of the products listed in
 * it.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the menu's id lists, fieldProductsNids declares non-nullable elements.
 */
data class WelroLinServiceMenuSection(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_picto")
    val fieldPicto: String?,
    @SerializedName("field_title")
    val fieldTitle: String?,
    @SerializedName("field_products_nids")
    val fieldProductsNids: List<Int>?
)
