/*
 * Creates the category selection view model through the MvRx factory, with Koin supplying the
 * service and tracker. Construction starts the two loaders in turn with the initial state. The
 * fragment stays on its loading row until neither result is Loading.
 */
package com.elvavio.normerex.ui.liverequest.select

import app.liverequest2.LiveRequestService
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.liverequest.select.SelectRequestsLoader
import app.liverequest.select.SelectResortLoader
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class LiveRequestSelectViewModel(
        initialState: LiveRequestSelectState,
        val requestRepository: LiveRequestService,
        navigator: AnalyticsTracker)

    : BaseViewModel<LiveRequestSelectState>(initialState, navigator)
{
    companion object : MvRxViewModelFactory<LiveRequestSelectViewModel, LiveRequestSelectState>, KoinComponent {
        override fun create(viewModelContext: ViewModelContext, state: LiveRequestSelectState): LiveRequestSelectViewModel? {
            return LiveRequestSelectViewModel(state, get(), get())
        }
    }

    init {
        // Both loaders receive the same initial state snapshot, because withState runs each one
        // against the state as it is at construction.
        withState(SelectResortLoader(this))
        withState(SelectRequestsLoader(this))
    }

}
