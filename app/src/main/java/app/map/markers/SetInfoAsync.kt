/*
 * Reducer storing the map info Async in info; LoadMapData executes with it.
 */
package app.map.markers

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.ui.map.MapState

object SetInfoAsync : Function2<MapState, Async<MapInfo>, MapState> {
	override fun invoke(state: MapState, async: Async<MapInfo>): MapState {
		return state.copy(info=async)
	}
}
