/*
 * Keeps, in input order, the POIs whose id appears in the filter's poiIds. The filter must be a
 * PoiMapFilter, because it is cast again for each POI.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.domain.model.content.Poi

class PoiByIdFilter(val filter: MapFilter) : (List<Poi>) -> ArrayList<Poi> {
    override fun invoke(poiList: List<Poi>): ArrayList<Poi> {
        val filteredList = arrayListOf<Poi>()
        poiList.forEach { poi ->
            poi.takeIf { (filter as PoiMapFilter).poiIds.contains(poi.id) }
                ?.let { filteredList.add(poi) }
        }

        // Duplicate POIs in the input stay duplicated, and an empty input yields an empty list
        // without any cast.
        return filteredList
    }

}
