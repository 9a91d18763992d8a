/*
 * Owns the participant list state and starts both loads as soon as it is created. FetchAttendees
 * and FetchSummary receive this view model and run against its current state. MvRx creates each
 * instance through the companion factory.
 */
package com.elvavio.normerex.ui.seminar.participants

import app.analytics.tracking.AnalyticsTracker
import app.seminar.SeminarRepository
import app.seminar.participants.FetchAttendees
import app.seminar.participants.FetchSummary
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SeminarParticipantListViewModel(
    initialState: SeminarParticipantListState,
    val seminarRepository: SeminarRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<SeminarParticipantListState>(initialState, navigator) {

    init {
        // Both fetches start once, at construction, and each one gets the state as it is at that
        // moment.
        withState(FetchAttendees(this))
        withState(FetchSummary(this))
    }

    companion object : MvRxViewModelFactory<SeminarParticipantListViewModel, SeminarParticipantListState>, KoinComponent {
        /**
         * MvRx passes the initial state built from the args, and each get() is resolved by
         * parameter type: the repository first, then the tracker.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SeminarParticipantListState): SeminarParticipantListViewModel {
            // Dependencies are resolved from the Koin root scope
            return SeminarParticipantListViewModel(state, get(), get())
        }
    }
}
