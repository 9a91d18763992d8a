package app.map.markers

import com.elvavio.normerex.ui.map.MapState
import app.base.LocationServicesDisabled
import i.b.a.s0

object SetPoiCollection : Function1<MapState, MapState> {
	override fun invoke(state: MapState): MapState {
		// Replaces locationState with s0 wrapping LocationServicesDisabled; other fields are kept.
		return state.copy(locationState=s0(LocationServicesDisabled()))
	}
}
