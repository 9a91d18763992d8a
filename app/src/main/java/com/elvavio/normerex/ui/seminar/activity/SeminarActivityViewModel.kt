/*
 * Builds the seminar activity view model and starts its loading. On creation it hands the current
 * state to FetchSeminarDetail and FetchSeminarSummary. Only after seminarDetail reaches Success
 * does it hand the state to FetchSyleNor, so that call follows a loaded detail. MvRx creates the
 * view model through the companion, which pulls the repositories and the tracker from Koin.
 */
package com.elvavio.normerex.ui.seminar.activity

import app.resort.data.ResortRepository
import app.seminar.SeminarRepository
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.seminar.activity.FetchSyleNor
import app.seminar.activity.FetchSeminarDetail
import app.seminar.activity.FetchSeminarSummary
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SeminarActivityViewModel(
        initialState: SeminarActivityState,
        val seminarRepository: SeminarRepository,
        val resortRepository: ResortRepository,
        navigator: AnalyticsTracker
) : BaseViewModel<SeminarActivityState>(initialState, navigator) {

    init {
        withState(FetchSeminarDetail(this))
        withState(FetchSeminarSummary(this))
        // This lambda is the success callback, so a Loading or Fail value in seminarDetail does
        // not trigger FetchSyleNor.
        asyncSubscribe(SeminarActivityState::seminarDetail) {
            withState(FetchSyleNor(this))
        }
    }

    /**
     * MvRx calls create with a state it has already built; the three dependencies are resolved by
     * Koin's get at that moment.
     */
    companion object : MvRxViewModelFactory<SeminarActivityViewModel, SeminarActivityState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SeminarActivityState): SeminarActivityViewModel? {
            return SeminarActivityViewModel(
                    initialState = state,
                    seminarRepository = get<SeminarRepository>(),
                    resortRepository = get<ResortRepository>(),
                    navigator = get()
            )
        }
    }
}
