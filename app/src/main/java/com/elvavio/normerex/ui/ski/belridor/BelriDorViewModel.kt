/*
 * Provides the view model for the BelriDor screen. MvRx builds it through the companion factory,
 * which takes each dependency from Koin and passes it with the initial state. At construction the
 * view model hands a BelriDorLoader to withState, so the loader runs against the state current at
 * that point.
 */
package com.elvavio.normerex.ui.ski.belridor

import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.belridor.BelriDorLoader
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ski.belridor.BelriDorRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class BelriDorViewModel(
    initialState: BelriDorState,
    val repository: BelriDorRepository,
    tripRepository: TripBookingService,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<BelriDorState>(initialState, navigator) {

    /**
     * Runs once for each view model instance, right after the base class has stored the initial
     * state.
     */
    init {
        withState(BelriDorLoader(this))
    }

    companion object : MvRxViewModelFactory<BelriDorViewModel, BelriDorState>, KoinComponent {

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: BelriDorState
        ): BelriDorViewModel {
            // Each get() is resolved by its parameter's declared type, so the argument order must
            // follow the constructor's parameter order.
            return BelriDorViewModel(
                state,
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
