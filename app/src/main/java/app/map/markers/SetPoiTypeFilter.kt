/*
 * Reducer replacing filter with a PoiTypesMapFilter of just this POI type; any previous filter of
 * either kind is discarded.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.PoiTypesMapFilter
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import com.elvavio.normerex.ui.map.MapState

class SetPoiTypeFilter(private val poiType: PoiType) : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(filter=PoiTypesMapFilter(listOf(poiType)))
	}
}
