/*
 * Reducer returning a copy of the map state with isMapSet true.
 */
package app.map.markers

import com.elvavio.normerex.ui.map.MapState

object EnableMapAutoLoad : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(isMapSet=true)
	}
}
