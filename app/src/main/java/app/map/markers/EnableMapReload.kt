/*
 * Reducer setting isMapSet true and clearing filter in one copy.
 */
package app.map.markers

import com.elvavio.normerex.ui.map.MapState

object EnableMapReload : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(isMapSet=true, filter=null)
	}
}
