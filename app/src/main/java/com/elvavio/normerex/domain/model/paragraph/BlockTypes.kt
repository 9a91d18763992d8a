/*
 * Maps block type strings to enum constants: calling a constant like a function returns its
 * string, and fromString does the reverse lookup.
 */
package com.elvavio.normerex.domain.model.paragraph

enum class BlockTypes(val type: String) {
    CUSTOM("block_type_custom"),
    MENU("block_type_menu"),
    READY_TO_GO("block_type_ready_to_go"),
    JUST_FOR_YOU("block_type_just_for_you"),
    WISH_LIST("block_type_wishlist"),
    SUBSECTION("subsection"),
    GM_COMMUNITY("block_type_gm_community");

    operator fun invoke() = type

    companion object {
        /**
         * Rebuilds the lookup map on each call; a string matching no constant gives null.
         */
        fun fromString(type: String) = values().associateBy(BlockTypes::type)[type]
    }
}
