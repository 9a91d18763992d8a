package com.elvavio.normerex.domain.model

/**
 * Map filter driven by a free-text query string.
 */
data class PoiTextFilter(
    val query: String
) : MapFilter()
