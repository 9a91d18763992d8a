/*
 * Reducer that resets position to Uninitialized and keeps filter and all other fields unchanged.
 */
package app.map.markers

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.map.MapState

object ClearMapTypeFilter : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(position=Uninitialized)
	}
}
