/*
 * Builds the view model for a trait question screen from its first state and from dependencies
 * that Koin supplies through the companion factory.
 */
package com.elvavio.normerex.ui.sellarex

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.sellarex.SellaRexTraitFetcher
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SellaRexTraitViewModel(
    initialState: SellaRexTraitState,
    val repository: ResortRepository,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<SellaRexTraitState>(initialState, navigator) {

    init {
        // The fetcher is given this view model so it can act on it.
        val fetcher = SellaRexTraitFetcher(this)
        // withState calls the fetcher once with the current state, here during construction.
        withState(fetcher)
    }

    companion object : MvRxViewModelFactory<SellaRexTraitViewModel, SellaRexTraitState>, KoinComponent {

        // Dependencies are resolved from the Koin root scope
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: SellaRexTraitState
        ): SellaRexTraitViewModel? {

            // Koin's get() resolves by the declared type, so these explicit types choose which
            // bindings are used.
            val repository: ResortRepository = get()
            val preferences: AppPreferences = get()
            val navigator: AnalyticsTracker = get()

            return SellaRexTraitViewModel(state, repository, preferences, navigator)
        }
    }
}
