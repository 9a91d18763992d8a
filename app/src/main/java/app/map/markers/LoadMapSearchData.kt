/*
 * Starts the loads the map search screen needs, and skips each one while its state field is
 * Loading. POI types from the taxonomy repository go to MapSearchResultReducer. Resort menu nodes
 * are fetched through the network client, mapped for the resort and sent to
 * MapSearchStatusReducer. Both of these loads are also skipped once their field is Success.
 */
package app.map.markers

import com.elvavio.normerex.domain.model.PoiTextFilter
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.ui.map.MapSearchState
import com.elvavio.normerex.ui.map.MapSearchViewModel
import app.resort.map.ErrorLogConsumer
import app.resort.map.ResortCodeItemsMapper as NodesMapper
import com.airbnb.mvrx.Loading as m
import com.airbnb.mvrx.Success as s0
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import io.reactivex.Single

/**
 * Initializer for map search.
 */
class LoadMapSearchData(private val viewModel: MapSearchViewModel) : Function1<MapSearchState, Unit> {
	override fun invoke(state: MapSearchState) {
		if (state.poiTypes !is m<*> && state.poiTypes !is s0<*>) {
			with(viewModel) {
				taxonomyRepository.taxonomiesOfType<PoiType>(TaxonomyType.POI_TYPE).execute(
					MapSearchResultReducer
				)
			}
		}

		if (state.searchNodes !is m<*> && state.searchNodes !is s0<*>) {
			val resortId = state.resortId
			val networkClient = viewModel.resortRepository.networkClient
			// Cached resort nodes, with errors logged
			val nodes = Single.fromObservable(
				networkClient.networkCaller.fetchMapped<app.cms.link.CmsResort, List<MenuNode>>(
					"cm.resort",
					networkClient.resortApi.getResort(networkClient.networkParameters.acceptLanguage(), resortId).toObservable(),
					NodesMapper(resortId) as (app.cms.link.CmsResort) -> List<MenuNode>
				).doOnError(ErrorLogConsumer.INSTANCE as io.reactivex.functions.Consumer<Throwable>)
			).toObservable()
			with(viewModel) {
				nodes.executeDomainState(stateReducer = MapSearchStatusReducer)
			}
		}

		// The text search is skipped only while it is Loading, so an earlier Success does not
		// block it: every call with a query of three or more characters, such as "ski", fetches
		// again, and "sk" fetches nothing.
		if (state.pois !is m<*> && state.query.length >= 3) {
			val pois = viewModel.contentRepository.getPoi(state.resortId, PoiTextFilter(state.query))
			with(viewModel) {
				pois.executeDomainState(stateReducer = SetSearchAsync)
			}
		}
	}
}
