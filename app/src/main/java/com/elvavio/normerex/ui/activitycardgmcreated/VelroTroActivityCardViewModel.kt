/*
 * Drives the created-activity card screen. The companion factory builds the view model with its
 * dependencies resolved from Koin. On init, the view model sets login and trip data from
 * preferences, then starts the loaders. Each loader or handler is given this view model and is run
 * through withState against the current state.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import app.activities2.ActivityCardsRepository
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import app.velrotro.activitycard.CreatedActivityHandler
import app.velrotro.activitycard.FetchActivityCardAction
import app.velrotro.activitycard.FetchCreatedActivityCard
import app.velrotro.activitycard.FetchSyleNor
import app.velrotro.activitycard.VelroTroBookingCreator
import app.velrotro.activitycard.VelroTroUserProfileLoader
import org.koin.core.KoinComponent
import org.koin.core.get

class VelroTroActivityCardViewModel(
    initialState: VelroTroActivityCardState,
    val activityCardRepository: ActivityCardRepository,
    val velroTroActivitiesRepository: ActivityCardsRepository,
    val resortRepository: ResortRepository,
    val userRepository: UserRepository,
    val tripRepository: TripBookingService,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<VelroTroActivityCardState>(initialState, navigator), BookingPopinViewModel {

    companion object : MvRxViewModelFactory<VelroTroActivityCardViewModel, VelroTroActivityCardState>,
        KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: VelroTroActivityCardState): VelroTroActivityCardViewModel? {
            // Each get() resolves by the type of the parameter in its position, and all seven
            // types differ, so every one needs a Koin definition.
            return VelroTroActivityCardViewModel(state,get(), get(),get(), get(), get(), get(), get())
        }
    }

    init {

        setState {
            // Login is inferred only from whether preferences hold an access token, and the stored
            // trip id is copied into state alongside it.
            val userLoggedIn = preferences.hasAccessToken()
            copy(
                currentTripId = preferences.getCurrentTripId(),
                isUserLoggedIn = userLoggedIn)
        }

        // The created activity is fetched in every case; the branch below only decides whether a
        // card is also fetched.
        withState(FetchCreatedActivityCard(this))

        // Created Activity
        withState(this) { state ->
            if (state.activityId.isBlank()) {
                // For a blank activityId, no activity card is fetched, and CreatedActivityHandler
                // runs each time createdActivity reaches Success.
                asyncSubscribe(
                    VelroTroActivityCardState::createdActivity,
                    onSuccess = CreatedActivityHandler(this)
                )
            } else {
                // For a non-blank activityId, the activity card is fetched instead, and nothing
                // subscribes to createdActivity's success.
                withState(FetchActivityCardAction(this))
            }
        }

        // User profile
        withState(VelroTroUserProfileLoader(this, false))

        // Resort
        withState(FetchSyleNor(this))

    }

    /**
     * A forced press runs the booking creator with its flag set to true, whereas the profile
     * loader in init gets false.
     */
    override fun forcePressed() {
        withState(VelroTroBookingCreator(this, true))
    }

}
