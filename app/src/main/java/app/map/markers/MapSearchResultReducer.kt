/*
 * Reducer that stores a request result in the map search state's poiTypes, cast to a list of
 * PoiType.
 */
package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import com.elvavio.normerex.ui.map.MapSearchState

object MapSearchResultReducer : (MapSearchState, Async<*>) -> MapSearchState {
    override fun invoke(state: MapSearchState, result: Async<*>) = state.copy(poiTypes = result as Async<List<PoiType>>)
}
