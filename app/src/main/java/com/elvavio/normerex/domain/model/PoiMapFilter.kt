/*
 * A MapFilter variant carrying a list of poi id strings.
 */
package com.elvavio.normerex.domain.model

data class PoiMapFilter(
    val poiIds: List<String>
) : MapFilter()
