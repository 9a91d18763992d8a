/*
 * Creates the view model for the Go screen and, during construction, passes the current state to a
 * GoStateFetcher built with this view model. The companion factory takes DrateLixLoader and
 * AnalyticsTracker from Koin.
 */
package com.elvavio.normerex.ui.go

import app.dratelix.DrateLixLoader
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.go.widgets.GoStateFetcher
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class GoViewModel(
        initialState: GoState,
        val repository: DrateLixLoader,
        navigator: AnalyticsTracker
) : BaseViewModel<GoState>(initialState, navigator) {

    init {
        withState(GoStateFetcher(this))
    }

    companion object : MvRxViewModelFactory<GoViewModel, GoState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GoState): GoViewModel? {
            return GoViewModel(
                    state,
                    repository = get(),
                    navigator = get()
            )
        }

        /**
         * Returning null here makes MvRx build GoState from the fragment's GoArgs through its
         * secondary constructor.
         */
        override fun initialState(viewModelContext: ViewModelContext): GoState? {
            return null
        }
    }

}
