/*
 * Compares each POI's type against the ids of the PoiTypesMapFilter's POI types, so the two must
 * use the same id scheme.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.PoiTypesMapFilter
import com.elvavio.normerex.domain.model.content.Poi

/**
 * Keeps the POIs whose type is one of the filter's POI types.
 */
class PoiByTypeFilter(val filter: MapFilter) : (List<Poi>) -> ArrayList<Poi> {
    override fun invoke(poiList: List<Poi>): ArrayList<Poi> {
        val filteredList = arrayListOf<Poi>()
        // The id list is rebuilt for every POI, and the filter must be a PoiTypesMapFilter. With
        // an empty input no cast takes place.
        poiList.forEach { poi ->
            val types = (filter as PoiTypesMapFilter).pois.map { type -> type.id }
            // For example, type ids "a" and "b" keep a POI of type "b" and drop one of type "c".
            if (types.contains(poi.type)) {
                filteredList.add(poi)
            }
        }
        return filteredList
    }
}
