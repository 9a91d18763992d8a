/*
 * Loads the global edito for the resort and content ids held in EditorialState. The companion
 * factory that MvRx calls builds the view model with dependencies pulled from Koin.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import i.a.a.a.editorial.BaseEditorialViewModel
import com.elvavio.normerex.domain.content.ContentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class GlobalEditoViewModel(
    initialState: EditorialState,
    repository: ContentRepository,
    resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseEditorialViewModel(initialState, repository, resortRepository, navigator) {

    override fun onLoad(state: EditorialState) {
        // The result is observed on the Android main thread and passed to executeDomainState,
        // whose reducer copies it into the editorial field of the state.
        repository.getGlobalEdito(state.resortId, state.contentId)
            .observeOn(AndroidSchedulers.mainThread())
            .executeDomainState { copy(editorial = it) }
    }

    override fun onRefresh(state: EditorialState) {}

    companion object : MvRxViewModelFactory<GlobalEditoViewModel, EditorialState>, KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: EditorialState
        ): GlobalEditoViewModel? {
            // The three get() calls resolve ContentRepository, ResortRepository and
            // AnalyticsTracker from the constructor's parameter types.
            return GlobalEditoViewModel(
                state,
                get(),
                get(),
                get()
            )
        }
    }
}
