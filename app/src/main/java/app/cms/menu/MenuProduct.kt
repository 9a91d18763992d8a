/*
 * Holds one menu product record read from JSON. Each property is bound to its snake_case key
 * through Gson's SerializedName, so renaming a Kotlin property does not change the key it reads.
 * Every property except status is nullable and defaults to null. Price and currency come in as
 * separate strings, and tags come in as a list of integer ids.
 */
package app.cms.menu

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

data class MenuProduct (
    @SerializedName("nid") val nid: String? = null,
    @SerializedName("langcode") val langcode: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("status") val status: Boolean,
    @SerializedName("title") val title: String? = null,
    @SerializedName("changed") val changed: String? = null,
    @SerializedName("field_title_slug") val field_title_slug: String? = null,
    @SerializedName("field_description") val field_description: String? = null,
    @SerializedName("field_image") val field_image: CmsImage? = null,
    @SerializedName("field_resort") val field_resort: String? = null,
    @SerializedName("field_menu_product_tag_tids") val field_menu_product_tag_tids: List<Int>? = null,
    @SerializedName("field_product_currency") val field_product_currency: String? = null,
    @SerializedName("field_product_price") val field_product_price: String? = null,
    @SerializedName("field_short_description") val field_short_description: String? = null
) {
    /**
     * Replaces the generated data-class text with one labelled CmsMenuProduct that uses camelCase
     * names. Equals, hashCode and copy are still generated from all the constructor properties.
     */
    override fun toString(): String =
        "CmsMenuProduct(nid=$nid, langcode=$langcode, type=$type, status=$status, title=$title, " +
            "changed=$changed, fieldTitleSlug=$field_title_slug, fieldDescription=$field_description, " +
            "fieldImage=$field_image, fieldResort=$field_resort, " +
            "fieldMenuProductTagTids=$field_menu_product_tag_tids, fieldProductCurrency=$field_product_currency, " +
            "fieldProductPrice=$field_product_price, fieldShortDescription=$field_short_description)"
}
