/*
 * Maps each taxonomy kind to its string key, with invoke() returning the key and fromString
 * looking a key up.
 */
package com.elvavio.normerex.domain.model

enum class TaxonomyType(val type: String) {

    ACTIVITY_CATEGORY("activity_category"),
    ACTIVITY_LEVEL("activity_level"),
    GO_CATEGORY("go_category"),
    LIVE_REQUEST_CATEGORY("liverequest_category"),
    LIVE_REQUEST_TYPE("liverequest_type"),
    MENU_PRODUCT_TAG("menu_product_tag"),
    PAYMENT_TYPE("payment_type"),
    POI_TYPE("poi_type"),
    RESORT_TYPE("resort"),
    RESORT_SERVICE("resort_service"),
    SCHEDULE_TYPE("schedule_type"),
    SKI_STATION("ski_station"),
    TRAIT("trait");

    operator fun invoke(): String = type

    companion object {
        /**
         * Builds a fresh key-to-constant map on every call; an unknown or differently cased key
         * returns null.
         */
        fun fromString(type: String): TaxonomyType? = values().associateBy(TaxonomyType::type)[type]
    }
}
