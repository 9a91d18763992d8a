/*
 * Reducer putting the POI list Async into pois; LoadMapData passes it to executeDomainState when
 * it fetches POIs.
 */
package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.ui.map.MapState

/**
 * Map markers for POI collections.
 */
object SetPoisAsync : Function2<MapState, Async<List<Poi>>, MapState> {
	override fun invoke(state: MapState, async: Async<List<Poi>>): MapState {
		return state.copy(pois=async)
	}
}
