/*
 * Holds the screen's selected intervention counts: the MvRx factory builds the view model with
 * Koin-resolved service and tracker, and construction immediately runs the intervention loader
 * against the initial state. Afterwards the view only calls onCountItemChanged, which writes each
 * selection into the service's interventions.
 */
package com.elvavio.normerex.ui.liverequest.intervention

import app.liverequest2.LiveRequestService
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.liverequest.intervention.InterventionSelectLoader
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class LiveRequestInterventionSelectViewModel(
        initialState: LiveRequestInterventionSelectState,
        val requestRepository: LiveRequestService,
        navigator: AnalyticsTracker)
    : BaseViewModel<LiveRequestInterventionSelectState>(initialState, navigator)
{
    /**
     * MvRx calls create with the initial state, and Koin's get() resolves the service and tracker
     * by their parameter types.
     */
    companion object : MvRxViewModelFactory<LiveRequestInterventionSelectViewModel, LiveRequestInterventionSelectState>, KoinComponent {
        override fun create(viewModelContext: ViewModelContext, state: LiveRequestInterventionSelectState): LiveRequestInterventionSelectViewModel? {
            return LiveRequestInterventionSelectViewModel(state, get(), get())
        }
    }

    init {
        // The loader is run once, with the state as it is at construction.
        withState(InterventionSelectLoader(this))
    }

    fun onCountItemChanged(tid: String, count: Int, name: String)
    {
        // A new Intervention is built on every call, pairing the count with the name.
        val intervention = LiveRequestService.Intervention(count, name)
        // The entry is stored under tid in the service's interventions.
        requestRepository.interventions.put(tid, intervention)
    }
}
