/*
 * Loads one bar's editorial content and its resort's map info into EditorialState. onLoad fetches
 * the content by the state's resort and content ids and stores it in editorial on the main thread.
 * onRefresh reads the resort and stores its map info in mapInfo. The companion factory lets MvRx
 * build the view model.
 */
package com.elvavio.normerex.ui.editorial

import app.analytics.tracking.AnalyticsTracker as Navigator
import app.resort.data.ResortRepository
import app.network.client.Resource
import i.a.a.a.editorial.BaseEditorialViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class BarViewModel(initialState: EditorialState,
                   repository: ContentRepository,
                   private val resortRepository: ResortRepository,
                   navigator: Navigator) :
    BaseEditorialViewModel(initialState, repository, resortRepository, navigator) {

    override fun onLoad(state: EditorialState) {
        repository.getBar(state.resortId, state.contentId)
            .observeOn(AndroidSchedulers.mainThread())
            .executeDomainState { copy(editorial = it) }
    }

    /**
     * execute wraps the stream as an Async, so mapInfo goes to Loading and then to Success holding
     * the map info, or to Fail.
     */
    override fun onRefresh(state: EditorialState) {
        resortRepository.resort(state.resortId)
            .map { (it as Resource.Success).data.mapInfo!! }
            .execute { copy(mapInfo = it) }
    }

    companion object : MvRxViewModelFactory<BarViewModel, EditorialState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext,
                            state: EditorialState): BarViewModel? = BarViewModel(
                state,
                get(),
                get(),
                get())
    }
}
