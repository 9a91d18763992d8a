/*
 * Builds the view model for the resort dresscodes list, taking its dependencies from Koin through
 * the companion factory that MvRx calls. On creation it passes withState an IxdatecStateHandler
 * built from itself, so that handler runs once with the current state.
 */
package com.elvavio.normerex.ui.ixdatec

import app.obnevo.IxdatecRepository
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.trip.dates.UserRepository
import app.analytics.ResortEventDispatcher
import app.ui.base.BaseViewModel
import app.ixdatec.IxdatecStateHandler
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent

class IxdatecListViewModel(
    initialState: IxdatecListState,
    val repository: IxdatecRepository,
    val userRepository: UserRepository,
    val preferences: AppPreferences,
    val firebaseLogger: ResortEventDispatcher,
    navigator: AnalyticsTracker
) : BaseViewModel<IxdatecListState>(initialState, navigator) {

    init {
        withState(IxdatecStateHandler(this))
    }

    companion object : MvRxViewModelFactory<IxdatecListViewModel, IxdatecListState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: IxdatecListState): IxdatecListViewModel? {
            return IxdatecListViewModel(
                state,
                repository = getKoin().get(),
                userRepository = getKoin().get(),
                preferences = getKoin().get(),
                firebaseLogger = getKoin().get(),
                navigator = getKoin().get()
            )
        }
    }
}
