/*
 * Holds the track detail state exactly as given. It has no actions and only passes the analytics
 * tracker on to BaseViewModel.
 */
package com.elvavio.normerex.ui.ski.skitracks

import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SkiTrackDetailViewModel(initialState: SkiTrackDetailState, navigator: AnalyticsTracker) :
    BaseViewModel<SkiTrackDetailState>(initialState, navigator) {

    /**
     * MvRx calls create with the state built from SkiTrackInfoArgs, and Koin supplies the tracker.
     */
    companion object : MvRxViewModelFactory<SkiTrackDetailViewModel, SkiTrackDetailState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SkiTrackDetailState): SkiTrackDetailViewModel =
            SkiTrackDetailViewModel(state, get())
    }
}
