/*
 * View model for the seminar list. MvRx builds it through the companion factory, which takes the
 * repository and tracker from Koin, and creating it starts the seminar load at once.
 */
package com.elvavio.normerex.ui.seminar.list

import app.analytics.tracking.AnalyticsTracker
import app.seminar.SeminarRepository
import app.ui.base.BaseViewModel
import app.seminar.list.actions.LoadSeminarsAction
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SeminarListModel(
        initialState: SeminarListState,
        val seminarRepository: SeminarRepository,
        navigator: AnalyticsTracker
) : BaseViewModel<SeminarListState>(initialState, navigator){

    companion object : MvRxViewModelFactory<SeminarListModel, SeminarListState>,  KoinComponent{
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SeminarListState): SeminarListModel {
            return SeminarListModel(state, get(), get())
        }
    }

    init {
        // Runs LoadSeminarsAction once, against the initial state; the cast treats the action as a
        // function of that state.
        withState(LoadSeminarsAction(this) as (SeminarListState) -> Unit)
    }

}
