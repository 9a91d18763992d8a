/*
 * Ties the seminar content state to its data. On construction, the view model starts two fetches,
 * and each one is handed to withState so it runs against the current state. The companion factory
 * lets MvRx create the view model using repositories and a tracker taken from Koin.
 */
package com.elvavio.normerex.ui.seminar.content

import app.resort.data.ResortRepository
import app.seminar.SeminarRepository
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.seminar.content.FetchContentSyleNor
import app.seminar.content.FetchContentSeminarSummary
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SeminarContentViewModel(
    initialState: SeminarContentState,
    val seminarRepository: SeminarRepository,
    val resortRepository: ResortRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<SeminarContentState>(
    initialState,
    navigator
) {

    init {
        // The summary fetch is started before the SyleNor fetch, and each fetch receives this view
        // model as its argument.
        withState(FetchContentSeminarSummary(this))
        withState(FetchContentSyleNor(this))
    }

    companion object : MvRxViewModelFactory<SeminarContentViewModel, SeminarContentState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SeminarContentState): SeminarContentViewModel? {
            // Dependencies are resolved from the global Koin container
            val seminarRepository = get<SeminarRepository>()
            val resortRepository = get<ResortRepository>()
            // The tracker is passed to the base class through the parameter named navigator.
            val tracker = get<AnalyticsTracker>()
            return SeminarContentViewModel(initialState = state,
                seminarRepository = seminarRepository,
                resortRepository = resortRepository,
                navigator = tracker)
        }
    }
}
