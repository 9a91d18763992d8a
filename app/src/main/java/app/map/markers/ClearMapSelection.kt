/*
 * Reducer returning a copy of the map state with position reset to Uninitialized.
 */
package app.map.markers

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.map.MapState

object ClearMapSelection : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(position=Uninitialized)
	}
}
