/*
 * Reducer storing search results in the pois field of MapSearchState; LoadMapSearchData uses it
 * for queries of three or more characters.
 */
package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.ui.map.MapSearchState

/**
 * Map search POIs to add.
 */
object SetSearchAsync : Function2<MapSearchState, Async<List<Poi>>, MapSearchState> {
	override fun invoke(state: MapSearchState, async: Async<List<Poi>>): MapSearchState {
		return state.copy(pois=async)
	}
}
