/*
 * Reducer clearing filter to null; isMapSet keeps its value.
 */
package app.map.markers

import com.elvavio.normerex.ui.map.MapState

object DisableMapReload : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(filter=null)
	}
}
