/*
 * Supplies the webcam screen's view model, which carries only its state and the analytics tracker.
 * The companion factory resolves the tracker from Koin and passes through the state that MvRx
 * provides.
 */
package com.elvavio.normerex.ui.ski

import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SkiLiveWebcamViewModel(initialState: SkiLiveWebcamState, navigator: AnalyticsTracker): BaseViewModel<SkiLiveWebcamState>(
    initialState,
    navigator
) {
    companion object : MvRxViewModelFactory<SkiLiveWebcamViewModel, SkiLiveWebcamState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SkiLiveWebcamState): SkiLiveWebcamViewModel {
            val navigator: AnalyticsTracker = get()
            return SkiLiveWebcamViewModel(
                state,
                navigator
            )
        }
    }
}
