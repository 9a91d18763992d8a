package app.map.markers

import com.elvavio.normerex.ui.map.MapSearchState

/**
 * Set search query for POI to be located in the map.
 */
class SetSearchQuery(private val query: String) : Function1<MapSearchState, MapSearchState> {
	/**
	 * Only stores the query. The search itself runs in LoadMapSearchData.
	 */
	override fun invoke(state: MapSearchState): MapSearchState {
		return state.copy(query=query)
	}
}
