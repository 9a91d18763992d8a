/*
 * Holds the service detail state and starts loading it as soon as the view model is built. Its
 * companion factory lets MvRx create the view model with a repository and an analytics tracker
 * resolved from Koin.
 */
package com.elvavio.normerex.ui.dramerex

import app.analytics.tracking.AnalyticsTracker
import app.dramerex.state.FetchServiceDetail
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class ResortServiceDetailViewModel(
    initialState: ResortServiceDetailState,
    val repository: ContentRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<ResortServiceDetailState>(initialState, navigator) {

    // Loads the service as soon as the view model is created
    init {
        // Runs FetchServiceDetail on the current state, so loading starts once for each view model
        // instance.
        withState(FetchServiceDetail(this))
    }

    companion object : MvRxViewModelFactory<ResortServiceDetailViewModel, ResortServiceDetailState>, KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: ResortServiceDetailState
        ): ResortServiceDetailViewModel {
            // The two get() calls resolve by parameter type, ContentRepository then
            // AnalyticsTracker, and creation fails if Koin cannot supply either.
            return ResortServiceDetailViewModel(
                state,
                get(),
                get()
            )
        }
    }
}
