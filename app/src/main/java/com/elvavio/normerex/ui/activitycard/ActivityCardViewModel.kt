/*
 * Drives the activity card screen by holding an ActivityCardState and changing it only through
 * setState. On creation it reads the current trip id and login status from preferences, then
 * reacts to each successful activityCard load. The companion factory lets MvRx build the view
 * model with repositories resolved from Koin.
 */
package com.elvavio.normerex.ui.activitycard

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.spa.availability.SpaAvailabilityRepository
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.activitycard.ActivityCardStateHandler
import app.activitycard.RubricScreenOwner
import app.network.client.Resource
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.model.content.ActivityCard
import io.reactivex.Observable
import org.koin.core.KoinComponent
import org.koin.core.get

class ActivityCardViewModel(
    initialState: ActivityCardState,
    val activityCardRepository: ActivityCardRepository,
    val resortRepository: ResortRepository,
    val userRepository: UserRepository,
    val tripRepository: TripBookingService,
    val preferences: AppPreferences,
    val userServicesRepository: SpaAvailabilityRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<ActivityCardState>(initialState, navigator) {
    init {
        // Runs once on construction, before the subscription below, so those fields are set before
        // any card loads; currentTripId stays null if preferences return none.
        setState { copy(currentTripId = preferences.getCurrentTripId(), isUserLoggedIn = preferences.hasAccessToken()) }
        // Fires for each successful activityCard value and hands the card, wrapped by
        // updateVideosIfNeed, to withState.
        asyncSubscribe(ActivityCardState::activityCard) { activityCard ->
            withState(activityCard.updateVideosIfNeed())
        }
    }

    /** Setting the screen name reports the screen. */
    var screenName: String = ""
        /**
         * The setter stores the value and then calls setScreenName, so every assignment reports
         * again, even a repeated one; Java callers see the setter as updateScreenName.
         */
        @JvmName("updateScreenName") set(value) { field = value; setScreenName(value) }

    /**
     * Wraps this card in an ActivityCardStateHandler whose owner is a RubricScreenOwner built
     * around this view model.
     */
    fun ActivityCard.updateVideosIfNeed() = ActivityCardStateHandler(RubricScreenOwner(this@ActivityCardViewModel), this)

    @JvmName("executeDomainStateAndThen")
    fun <T> Observable<out Resource<out T>>.executeDomainState(andThen: ActivityCardState.(Async<T>) -> ActivityCardState) =
        executeDomainState(stateReducer = andThen)

    companion object : MvRxViewModelFactory<ActivityCardViewModel, ActivityCardState>, KoinComponent {
        // Dependencies are resolved from Koin
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ActivityCardState): ActivityCardViewModel {
            // Koin fills the seven get() calls by parameter type, in constructor order.
            return ActivityCardViewModel(state, get(), get(), get(), get(), get(), get(), get())
        }
    }
}
