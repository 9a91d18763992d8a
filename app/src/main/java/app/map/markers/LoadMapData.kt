package app.map.markers

import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.ui.map.MapState
import com.elvavio.normerex.ui.map.MapViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.Observable

/**
 * Load map data.
 * @param forcePoiFetch If true, POI data is fetched whatever the state of the current POIs.
 * @see MapState.pois
 * @see MapState.info
 * @see MapInfo
 */
class LoadMapData(private val viewModel: MapViewModel, private val forcePoiFetch: Boolean) : Function1<MapState, Unit> {
	/**
	 * Info and POIs load independently, and one can be fetched without the other.
	 */
	override fun invoke(state: MapState) {
		// Info is fetched unless it is already an m. This path reduces with execute, not
		// executeDomainState.
		if (state.info !is m<*>) {
			val mapInfo: Observable<MapInfo> = viewModel.resortRepository
				.resort(state.resortId)
				.map(MapInfoMapper.instance as io.reactivex.functions.Function<Any, MapInfo>)
			with(viewModel) {
				mapInfo.execute(SetInfoAsync)
			}
		}

		// forcePoiFetch skips the state check, so POIs are searched again with the current filter.
		if (forcePoiFetch || state.pois !is m<*>) {
			val pois = viewModel.contentRepository.getPoi(state.resortId, state.filter)
			with(viewModel) {
				pois.executeDomainState(stateReducer = SetPoisAsync)
			}
		}
	}
}
