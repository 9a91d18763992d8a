/*
 * Reducer replacing filter with a PoiMapFilter whose only entry is the given name.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.ui.map.MapState

class SetPoiNameFilter(private val name: String) : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(filter=PoiMapFilter(listOf(name)))
	}
}
