/*
 * Creates the ski tracks view model and starts fetching tracks as soon as an instance exists. The
 * companion factory takes the state it is given and pulls the repository and the other services
 * from Koin. On creation, init passes the current state to a FetchSkiTracksAction, which holds
 * this view model.
 */
package com.elvavio.normerex.ui.ski.skitracks

import com.elvavio.normerex.domain.content.ski.skitrack.SkiTrackRepository
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.ski.tracks.ui.FetchSkiTracksAction
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SkiTracksViewModel(
    initialState: SkiTracksState,
    val trackRepository: SkiTrackRepository,
    tripRepository: TripBookingService,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<SkiTracksState>(initialState, navigator) {

    init {
        // Runs during construction, so every new instance starts a fetch, passing false to the
        // action.
        withState(FetchSkiTracksAction(this, false))
    }

    companion object : MvRxViewModelFactory<SkiTracksViewModel, SkiTracksState>, KoinComponent {
        // Dependencies are resolved from the global Koin container.
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SkiTracksState): SkiTracksViewModel? {
            return SkiTracksViewModel(
                state,
                get<SkiTrackRepository>(),
                get(),
                get(),
                get()
            )
        }
    }
}
