/*
 * Owns EphemeralState for the notification screen and starts fetching its content as soon as it is
 * constructed. The resort repository and the tracker come from Koin through the companion factory.
 */
package com.elvavio.normerex.ui.editorial

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import i.a.a.a.editorial.NotificationFetchAction
import org.koin.core.KoinComponent
import org.koin.core.get

class EphemeralViewModel(
    initialState: EphemeralState,
    val repository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<EphemeralState>(initialState, navigator) {

    init {
        // As soon as the view model exists, the current state is handed to
        // NotificationFetchAction.
        withState(NotificationFetchAction(this))
    }

    companion object : MvRxViewModelFactory<EphemeralViewModel, EphemeralState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: EphemeralState): EphemeralViewModel? {
            return EphemeralViewModel(state, get(), get())
        }
    }
}
