/*
 * Reducer that stores a request status in the map search state's searchNodes, cast to a list of
 * MenuNode.
 */
package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.ui.map.MapSearchState

object MapSearchStatusReducer : (MapSearchState, Async<*>) -> MapSearchState {
    override fun invoke(state: MapSearchState, status: Async<*>) = state.copy(searchNodes = status as Async<List<MenuNode>>)
}
