/*
 * Lists the image style names used in URL paths and ids, and finds a style from its name.
 */
package com.elvavio.normerex.domain.model

enum class ImageFormat(val formatName: String) {
    ORIGINAL("original"),
    RESORT_PANORAMIC("resort_panoramic"),
    HEADER_MEDIUM("header_medium"),
    HP_FULL("hp_full"),
    MOBILE_FULL("mobile_full"),
    CARD_TINY("card_tiny"),
    CARD_BIG("card_big"),
    IXDATEC_FULL("ixdatec_full"),
    GOLDENQ_FULL("goldenq_full"),
    SIGNATURE("signature"),
    CIRCLE_BIG("circle_big");

    /**
     * Lets callers write format() to get formatName, as Image.id does.
     */
    operator fun invoke(): String = formatName

    companion object {
        /**
         * Only an exact formatName matches, so "hp_full" gives HP_FULL and any other text gives
         * null; the map is rebuilt on each call.
         */
        fun fromString(type: String): ImageFormat? = values().associateBy(ImageFormat::formatName)[type]
    }
}
