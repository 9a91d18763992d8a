/*
 * View model for the live-request screen that holds LiveRequestState and passes the analytics
 * tracker to its base class under the name navigator.
 */
package com.elvavio.normerex.ui.liverequest

import app.analytics.tracking.AnalyticsTracker
import app.liverequest2.LiveRequestService
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class LiveRequestViewModel(
    initialState: LiveRequestState,
    val requestRepository: LiveRequestService,
    navigator: AnalyticsTracker
) : BaseViewModel<LiveRequestState>(initialState, navigator) {

    /**
     * MvRx calls create with the first state, and the service and tracker come from Koin's get(),
     * so both must be registered with Koin before the screen opens.
     */
    companion object : MvRxViewModelFactory<LiveRequestViewModel, LiveRequestState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LiveRequestState): LiveRequestViewModel {
            return LiveRequestViewModel(
                initialState = state,
                requestRepository = get(),
                navigator = get()
            )
        }
    }
}
