/*
 * Drives trip selection: selectTrip requests the trip, stores the results as Async state and
 * subscribes to them. Once areTraitsNotCompleted resolves, it saves the trip, the resort and the
 * bottom-bar mode to preferences, then either applies TalmeNixFlagUpdater or navigates.
 * changeLanguage reuses that path for the currently selected trip. Construction seeds badgeCount
 * from preferences and runs UserProfileLoader on the state.
 */
package com.elvavio.normerex.ui.talmenix

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.domain.model.Traits
import com.elvavio.normerex.domain.navigation.BottomBarMode
import app.ui.base.BaseViewModel
import app.util.mapState
import app.talmenix.TraitsEventTracker
import app.talmenix.ThrowableIgnorer
import app.talmenix.TripAsyncUpdater
import app.talmenix.TalmeNixFlagUpdater
import app.talmenix.UserProfileLoader
import app.trip.dates.UserRepository
import app.booking2.TripBookingService
import app.booking2.TraitsNonZeroChecker
import app.cache.prefs.AppPreferences
import app.content.dao.DatabaseCleaner
import app.analytics.tracking.AnalyticsTracker
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * ViewModel of the trip selector.
 */
class TalmeNixViewModel(
    initialState: TalmeNixState,
    val userRepository: UserRepository,
    val tripRepository: TripBookingService,
    val preferences: AppPreferences,
    val databaseHelper: DatabaseCleaner,
    navigator: AnalyticsTracker
) : BaseViewModel<TalmeNixState>(initialState, navigator) {

    // Only the callback of the latest selectTrip call acts on the traits check.
    private var selectionGeneration = 0

    init {
        setState { copy(badgeCount = preferences.badgeCount2) }
        withState(UserProfileLoader(this))
    }

    fun changeLanguage(language: Language) {
        preferences.setLanguage(language)
        databaseHelper.clearDatabaseAsync()

        preferences.lastCmsPoll = 0L
        // Re-running selectTrip with isRestartApp true makes its traits callback apply
        // TalmeNixFlagUpdater instead of navigating. With no selected trip, nothing is reselected.
        withState { state ->
            state.selectedTrip?.also {
                selectTrip(it, true)
            }
        }
    }

    fun selectTrip(trip: Trip, isRestartApp: Boolean) {
        // Fetch the selected trip
        tripRepository.api.getTrip(trip.id)
            .executeDomainState(stateReducer = { copy(traitsInProgress = it) })

        // This is a second, independent request: its result passes through TraitsNonZeroChecker
        // before TripAsyncUpdater reduces it into state.
        tripRepository.api.getTrip(trip.id)
            .mapState(TraitsNonZeroChecker.INSTANCE)
            .executeDomainState(stateReducer = TripAsyncUpdater)

        // Observe the traits in progress
        asyncSubscribe(
            TalmeNixState::traitsInProgress,
            ThrowableIgnorer.INSTANCE as (Throwable) -> Unit,
            TraitsEventTracker(this) as (Traits) -> Unit
        ).disposeOnClear()

        // A failed check is handled as "traits completed"
        val generation = ++selectionGeneration
        // Example: select trip A (generation 1), then trip B (generation 2) before A's check
        // completes. A's callback sees 1 != 2 and returns, so only B writes preferences or
        // navigates.
        val onTraitsChecked: (Boolean) -> Unit = check@{ traitsNotCompleted ->
            if (generation != selectionGeneration) return@check
            preferences.showSharePopinOnHome = true
            preferences.setCurrentTripId(trip.id)
            preferences.setCurrentResortId(trip.resort.resortId)
            // The missing access token is tested first, so a signed-out user gets NOT_CONNECTED
            // even when the resort has a story.
            preferences.setBottomBarMode(
                when {
                    !preferences.hasAccessToken() -> BottomBarMode.NOT_CONNECTED
                    trip.resort.hasStory -> BottomBarMode.CONNECTED_WITH_STORY
                    else -> BottomBarMode.CONNECTED
                }
            )
            // isRestartApp wins over both navigation branches, and trackGalleryOpened runs only
            // when hasSellaRex is set and the check returned true.
            when {
                isRestartApp -> setState(TalmeNixFlagUpdater)
                trip.resort.hasSellaRex && traitsNotCompleted -> navigator.trackGalleryOpened(trip.resort.navigationResortId, trip.id)
                else -> navigator.openTripHome(trip.resort.navigationResortId, trip.id, false)
            }
        }
        // Failure and success both reach onTraitsChecked, a failure as false, so a failed check
        // never leads to trackGalleryOpened.
        asyncSubscribe(
            TalmeNixState::areTraitsNotCompleted,
            FailureToFalseCallback(onTraitsChecked),
            onTraitsChecked
        ).disposeOnClear()
    }

    companion object : MvRxViewModelFactory<TalmeNixViewModel, TalmeNixState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: TalmeNixState): TalmeNixViewModel =
            TalmeNixViewModel(
                state,
                userRepository = get(),
                tripRepository = get(),
                preferences = get(),
                databaseHelper = get(),
                navigator = get()
            )

        /**
         * Returning null supplies no custom initial state from the view model context.
         */
        override fun initialState(viewModelContext: ViewModelContext)
        : TalmeNixState? = null
    }
}
