package app.liverequest.select

import app.liverequest2.LiveRequestInfoCombiner
import app.resort.network.ResortErrorLogger
import app.resort.network.ResortMapper
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectViewModel
import i.b.a.m
import io.reactivex.Observable
import io.reactivex.Single

class SelectResortLoader(val viewModel: LiveRequestSelectViewModel) :
    (LiveRequestSelectState) -> Unit {

    override fun invoke(state: LiveRequestSelectState) {
        // Does nothing while info is an m, so taxonomy and resort are not fetched again.
        if (state.info !is m) {
            val repository = viewModel.requestRepository
            val resortId = state.resortId
            val taxonomy = repository.taxonomySource.observe()
            val resortClient = repository.networkClient.resortClient
            // the resort is fetched once from the network; failures are logged before being passed on
            val resort = Single.fromObservable(
                resortClient.fetcher.fetch(
                    "cm.resort",
                    resortClient.resortApi.resortGet(resortClient.networkConfig, resortId).toObservable(),
                    ResortMapper
                ).doOnError(ResortErrorLogger)
            ).toObservable()
            // combineLatest emits only after both taxonomy and resort have emitted. Each later
            // taxonomy value is combined again with the last resort.
            viewModel.executeDomainState(
                Observable.combineLatest(taxonomy, resort, LiveRequestInfoCombiner())
            ) {
                SelectTripAsyncReducer(this, it)
            }
        }
    }

}
