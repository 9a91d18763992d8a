/*
 * Owns DrameRexState and, during construction, hands the current state to FetchDrameRex, which is
 * built around this view model. MvRx creates the view model through the companion factory, which
 * resolves the content repository and the analytics tracker from Koin by their parameter types.
 */
package com.elvavio.normerex.ui.dramerex

import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.dramerex.state.FetchDrameRex
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class DrameRexViewModel(
        initialState: DrameRexState,
        val repository: ContentRepository,
        navigator: AnalyticsTracker
) :
        BaseViewModel<DrameRexState>(initialState, navigator) {

    init {
        withState(FetchDrameRex(this))
    }

    companion object : MvRxViewModelFactory<DrameRexViewModel, DrameRexState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DrameRexState): DrameRexViewModel =
                DrameRexViewModel(state, get(), get())
    }
}
