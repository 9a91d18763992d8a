/*
 * Maps paragraph type strings to enum constants: invoking a constant returns its string, and
 * fromString turns a string back into a constant.
 */
package com.elvavio.normerex.domain.model.paragraph

enum class ParagraphType(val type: String) {
    MARKDOWN("markdown"),
    LINK_LIST("link_list"),
    LINK_LIST_ITEM("link_list_item"),
    SHOP("shop"),
    SHOP_ITEM("shop_item"),
    MAP_LOC("map_loc"),
    CONTENT_LIST_BLOCK("content_list_block"),
    RESORT_SERVICES("resort_services"),
    RESORT_SERVICES_ITEM("resort_services_item"),
    GOLDEN_QUESTION("golden_question"),
    SUBSECTION("subsection"),
    SHOPPRODUCTS("shop_products"),
    MENUPRODUCT("menu_product");

    operator fun invoke() = type

    companion object {
        /**
         * Builds a string-to-constant map on every call; all type strings differ, so at most one
         * constant matches, e.g. "shop_item" gives SHOP_ITEM and an unknown string gives null.
         */
        fun fromString(type: String) = values().associateBy(ParagraphType::type)[type]
    }
}
