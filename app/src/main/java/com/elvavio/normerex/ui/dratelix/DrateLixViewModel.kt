/*
 * Creates the DrateLix view model from MvRx state plus three dependencies fetched from Koin. It
 * then hands a DrateLixLoader to withState once, at construction.
 */
package com.elvavio.normerex.ui.dratelix

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.analytics.ResortEventDispatcher
import app.dratelix.DrateLixLoader as DrateLixRepository
import dratelix.DrateLixLoader
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel

import org.koin.core.KoinComponent
import org.koin.core.get

class DrateLixViewModel(initialState: DrateLixState
                      , val repository: DrateLixRepository,
                      val firebaseLogger: ResortEventDispatcher,
                      navigator: AnalyticsTracker) : BaseViewModel<DrateLixState>(initialState, navigator) {

    companion object : MvRxViewModelFactory<DrateLixViewModel, DrateLixState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DrateLixState): DrateLixViewModel {
            // Each get() resolves one constructor dependency from Koin by its parameter type.
            return DrateLixViewModel(state, get(), get(), get())
        }
    }

    init {
        // This runs once per view model instance, when the view model is built.
        withState(DrateLixLoader(this, false))
    }
}
