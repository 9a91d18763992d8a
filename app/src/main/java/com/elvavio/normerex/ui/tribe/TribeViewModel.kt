/*
 * Fetches the tribe members for the state's trip once, on creation, and stores the Async result in
 * TribeState.tribeMembers. The companion lets MvRx create it with dependencies supplied by Koin.
 */
package com.elvavio.normerex.ui.tribe

import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class TribeViewModel(
    initialState: TribeState,
    private val repository: TripBookingService,
    navigator: AnalyticsTracker
) : BaseViewModel<TribeState>(initialState, navigator) {

    init {
        // withState reads the current state only to get tripId for the request.
        withState {
            repository
                .getTribeMembersForTripId(it.tripId)
                .executeDomainState {
                    copy(tribeMembers = it)
                }
        }
    }

    companion object : MvRxViewModelFactory<TribeViewModel, TribeState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: TribeState): TribeViewModel? {
            // The two get() calls resolve TripBookingService and AnalyticsTracker by parameter
            // type.
            return TribeViewModel(state,
                get(),  get()
            )
        }
    }
}
