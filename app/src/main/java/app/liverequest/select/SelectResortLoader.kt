/*
 * Builds the select screen's info from two streams, the category taxonomy and a single resort
 * fetch, merges them with LiveRequestInfoCombiner and stores the Async result through
 * SelectTripAsyncReducer. Nothing starts while info is already Loading.
 */
package app.liverequest.select

import app.liverequest2.LiveRequestInfoCombiner
import app.cms.link.CmsResort
import app.resort.map.ResortErrorLogger
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.Observable
import io.reactivex.Single

class SelectResortLoader(val viewModel: LiveRequestSelectViewModel) :
    (LiveRequestSelectState) -> Unit {

    override fun invoke(state: LiveRequestSelectState) {
        if (state.info !is m) {
            val repository = viewModel.requestRepository
            val resortId = state.resortId
            val taxonomy = repository.observeCategories()
            // Single.fromObservable below fails unless the resort fetch emits exactly one item,
            // and toObservable turns that item back into a stream.
            val resortClient = repository.networkClient
            // the resort is fetched once from the network; failures are logged before being passed on
            val resort = Single.fromObservable(
                resortClient.networkCaller.fetchMapped(
                    "cm.resort",
                    resortClient.resortApi.getResort(resortClient.networkParameters.acceptLanguage(), resortId).toObservable(),
                    { it: CmsResort -> it }
                ).doOnError(ResortErrorLogger.INSTANCE)
            ).toObservable()
            // combineLatest emits only after both streams have produced a value, then again
            // whenever either emits, and a resort error ends the merged stream.
            with(viewModel) { (
                Observable.combineLatest(taxonomy, resort, LiveRequestInfoCombiner())
            ).executeDomainState {
                SelectTripAsyncReducer(this, it)
            } }
        }
    }

}
