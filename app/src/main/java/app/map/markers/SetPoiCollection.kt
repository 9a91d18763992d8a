/*
 * Reducer setting position to a Success that wraps a new LocationServicesDisabled, whatever
 * position held before.
 */
package app.map.markers

import com.elvavio.normerex.ui.map.MapState
import app.base.LocationServicesDisabled
import com.airbnb.mvrx.Success

object SetPoiCollection : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		return state.copy(position=Success(LocationServicesDisabled()))
	}
}
