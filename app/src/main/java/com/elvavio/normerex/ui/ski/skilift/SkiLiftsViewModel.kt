/*
 * Loads a resort's lifts into SkiLiftsState and relays row clicks to the fragment. Loading starts
 * in init and skips the request unless it is forced or the last result was not Success. execute
 * writes Loading, then Success or Fail, into skiLifts. Clicks go out on a PublishSubject, so
 * actions emitted while nothing is subscribed are lost. The companion factory builds the model
 * with dependencies resolved from Koin.
 */
package com.elvavio.normerex.ui.ski.skilift

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ski.skilift.SkiLiftRepository
import app.ui.base.BaseViewModel
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.analytics.tracking.AnalyticsTracker
import org.koin.core.KoinComponent
import org.koin.core.get
import io.reactivex.subjects.PublishSubject

class SkiLiftsViewModel(
    initialState: SkiLiftsState,
    val repository: SkiLiftRepository,
    tripRepository: TripBookingService,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<SkiLiftsState>(initialState, navigator) {

    init {
        loadSkiLifts()
    }

    /**
     * For example, after a Success the call from onResume does nothing, while the swipe refresh
     * passes forced = true and replaces the result.
     */
    fun loadSkiLifts(forced: Boolean = false) {
        withState { state ->
            // Load when forced or when no lifts have been loaded yet
            if (forced || state.skiLifts !is Success) {
                repository.getLifts(state.resortId, withContentId = state.contentId)
                    .execute { copy(skiLifts = it) }
            }
        }
    }

    /**
     * Row clicks the screen acts on (the sector menu); the fragment subscribes while started.
     */
    val clickActions: PublishSubject<SkiLiftsClickAction> = PublishSubject.create()

    fun onItemClickAction(action: SkiLiftsClickAction) {
        clickActions.onNext(action)
    }

    companion object : MvRxViewModelFactory<SkiLiftsViewModel, SkiLiftsState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SkiLiftsState): SkiLiftsViewModel? {
            return SkiLiftsViewModel(
                state,
                get<SkiLiftRepository>(),
                get<TripBookingService>(),
                get<AppPreferences>(),
                get<AnalyticsTracker>()
            )
        }
    }
}
