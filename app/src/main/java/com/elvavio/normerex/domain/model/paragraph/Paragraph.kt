/*
 * Models the paragraph variants a page can contain as one closed hierarchy. Each variant passes a
 * type string, produced by calling a ParagraphType entry, up to the base class, and
 * getParagraphType turns that string back into a ParagraphType. Some variants nest others:
 * LinkList holds LinkListItem values, Shop holds ShopItem values and ShopProducts holds
 * MenuProduct values.
 */
package com.elvavio.normerex.domain.model.paragraph

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentRef
import com.elvavio.normerex.domain.model.content.TaxoRef

/**
 * Représente un paragraphe individuel dans une page, composant des blocs,
 * cartes et sections variées.
 */
sealed class Paragraph(val type: String) {
    /**
     * Every variant except Link fills this from its first constructor parameter.
     */
    abstract val id: String

    /**
     * The lookup assumes that ParagraphType.fromString recognises every string produced by a
     * ParagraphType entry.
     */
    fun getParagraphType(): ParagraphType {
        // If fromString returns null for the stored string, the !! operator throws a
        // NullPointerException instead of returning a value.
        return ParagraphType.fromString(type)!!
    }

    data class Markdown(
        override val id: String,
        val content: String
    ) : Paragraph(ParagraphType.MARKDOWN())

    data class ContentListBlock @JvmOverloads constructor(
        override val id: String,
        val title: String,
        val blockType: BlockTypes,
        val blocks: List<Block> = emptyList()
    ) : Paragraph(ParagraphType.CONTENT_LIST_BLOCK())

    data class MapLoc(
        override val id: String,
        val title: String,
        val description: String,
        val picto: ImageSvg?,
        val color: ColorValue?,
        val latitude: Double,
        val longitude: Double,
        val taxoRef: TaxoRef
    ) : Paragraph(ParagraphType.MAP_LOC())

    data class LinkList(
        override val id: String,
        val title: String,
        val items: List<LinkListItem>
    ) : Paragraph(ParagraphType.LINK_LIST())

    /**
     * Each item is itself a Paragraph with its own type string, so it can also be handled as a
     * standalone paragraph.
     */
    data class LinkListItem(
        override val id: String,
        val title: String,
        val image: Image?,
        val link: Link
    ) : Paragraph(ParagraphType.LINK_LIST_ITEM())

    /**
     * Link is a plain value with no id or type string and is not a Paragraph, so it appears only
     * inside LinkListItem.
     */
    data class Link(
        val title: String,
        val url: String
    )

    data class ResortServices(
        override val id: String,
        val title: String,
        val detailed: Boolean,
        val services: List<ResortServiceItem>
    ) : Paragraph(ParagraphType.RESORT_SERVICES())

    data class Shop(
        override val id: String,
        val title: String,
        val items: List<ShopItem>
    ) : Paragraph(ParagraphType.SHOP())

    /**
     * The price is kept as nullable text, so no arithmetic or currency formatting happens here.
     */
    data class ShopItem(
        override val id: String,
        val title: String,
        val image: Image?,
        val price: String?,
        val description: String
    ) : Paragraph(ParagraphType.SHOP_ITEM())

    /**
     * Section "Golden Question" - Question d'or
     */
    data class SellaRex(
        override val id: String
    ) : Paragraph(ParagraphType.GOLDEN_QUESTION())

    /**
     * Sous-section avec contenu
     */
    data class Subsection(
        override val id: String,
        val title: String,
        val blocks: List<Block> = emptyList()
    ) : Paragraph(ParagraphType.SUBSECTION())

    /**
     * Liste de produits (shop products)
     */
    data class ShopProducts(
        override val id: String,
        val title: String,
        val items: List<MenuProduct>,
        val itemsRef: List<ContentRef>
    ) : Paragraph(ParagraphType.SHOPPRODUCTS())

    /**
     * Produit de menu ou boutique
     */
    data class MenuProduct(
        override val id: String,
        val title: String,
        val image: Image?,
        val price: String?,
        val currency: String?,
        val description: String,
        val status: Boolean
    ) : Paragraph(ParagraphType.MENUPRODUCT())
}
