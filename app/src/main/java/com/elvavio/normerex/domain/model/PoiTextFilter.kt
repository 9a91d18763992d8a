package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.content.Poi

/**
 * Map filter driven by a free-text query string.
 * Keeps the POIs whose title or description contains the query, ignoring case.
 */
data class PoiTextFilter(
    val query: String
) : MapFilter(), (List<Poi>) -> ArrayList<Poi> {
    override fun invoke(poiList: List<Poi>): ArrayList<Poi> {
        val filteredList = arrayListOf<Poi>()
        // An empty query matches every POI, since every string contains the empty string; input
        // order is kept.
        poiList.forEach { poi ->
            if (poi.title.contains(query, true)
                || poi.description.contains(query, true)) {
                filteredList.add(poi)
            }
        }
        return filteredList
    }

}
