package app.map.markers

import com.elvavio.normerex.domain.model.PoiTextFilter
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.ui.map.MapSearchState
import com.elvavio.normerex.ui.map.MapSearchViewModel
import data.resort.network.NodesErrorLogger
import data.resort.network.NodesMapper
import i.b.a.m
import i.b.a.s0
import io.reactivex.Single

/**
 * Initializer for map search.
 */
class LoadMapSearchData(private val viewModel: MapSearchViewModel) : Function1<MapSearchState, Unit> {
	/**
	 * The three loads are independent, and each one checks its own state field.
	 */
	override fun invoke(state: MapSearchState) {
		// POI types are fetched only when they are neither m nor s0.
		if (state.poiTypes !is m<*> && state.poiTypes !is s0<*>) {
			with(viewModel) {
				taxonomyRepository.networkClient.getTaxonomyList(TaxonomyType.POI_TYPE).execute(
					MapSearchResultReducer
				)
			}
		}

		// Search nodes use the same m/s0 guard as the POI types.
		if (state.searchNodes !is m<*> && state.searchNodes !is s0<*>) {
			val resortId = state.resortId
			val networkClient = viewModel.resortRepository.networkClient
			// Cached resort nodes, with errors logged
			val nodes = Single.fromObservable(
				networkClient.cache.load(
					"cm.resort",
					networkClient.resortApi.resortGet(networkClient.network, resortId).toObservable(),
					NodesMapper(resortId)
				).doOnError(NodesErrorLogger)
			).toObservable()
			with(viewModel) {
				nodes.executeDomainState(stateReducer = SetSearchNodesAsync)
			}
		}

		// Searches only from three characters on, so "po" is ignored and "poo" searches. An m in
		// pois blocks any new search.
		if (state.pois !is m<*> && state.query.length >= 3) {
			val pois = viewModel.contentRepository.searchPois(state.resortId, PoiTextFilter(state.query))
			with(viewModel) {
				pois.executeDomainState(stateReducer = SetSearchAsync)
			}
		}
	}
}
