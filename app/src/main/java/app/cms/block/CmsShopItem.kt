/*
 * One shop entry decoded by Gson, with a title, description, optional image and price.
 */
package app.cms.block

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * fieldPrice stays a String, so Gson does no numeric parsing and any formatting in the payload is
 * kept.
 */
data class CmsShopItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_description")
    val fieldDescription: String?,

    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_price")
    val fieldPrice: String?,
    @SerializedName("field_title")
    val fieldTitle: String?
)
