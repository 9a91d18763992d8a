package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.FormattedContent
import com.elvavio.normerex.domain.model.PoiCollection
import com.elvavio.normerex.ui.map.MapState

/**
 * Map markers for POI collections.
 */
object SetPoisAsync : Function2<MapState, Async<FormattedContent<List<PoiCollection>>>, MapState> {
	/**
	 * Replaces only pois. The FormattedContent wrapper is stored as received.
	 */
	override fun invoke(state: MapState, async: Async<FormattedContent<List<PoiCollection>>>): MapState {
		return state.copy(pois=async)
	}
}
