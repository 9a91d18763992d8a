package com.elvavio.normerex.ui.profiledispatch

import app.activities2.ActivityCardsRepository
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import app.home.core.DeleteBookingHandler
import app.util.rx.state.mapState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.booking.Booking
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class ProfileDispatchViewModel(
    initialState: ProfileDispatchState,
    private val userRepository: UserRepository,
    private val tripRepository: TripBookingService,
    private val velroTroActivitiesRepository: ActivityCardsRepository,
    private val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<ProfileDispatchState>(initialState, navigator),
    DeleteBookingHandler {

    /**
     * Runs once per view model. Each withState block below sees the state that the setState above
     * it produced, because MvRx applies queued setState reducers before it runs withState blocks.
     */
    init {
        setState {
            copy(
                hasToken = preferences.hasAccessToken(),
                currentTripId = preferences.getCurrentTripId2(),
                currentResortId = preferences.getCurrentResortId2()
            )
        }
        if (preferences.hasAccessToken()) {
            withState { state ->
                userRepository.fetchUserProfile(false).execute {
                    val profile = it()
                    // The popup flags are set only when no trip is stored and a profile value is
                    // present; otherwise the state is left as it is. The home popup shows only
                    // when neither account flag is set.
                    if (state.currentTripId == null && profile != null) {
                        copy(
                            displayPopWork = profile.companyAccount,
                            displayProfile = profile.individualAccount,
                            displayPopHome = !(profile.companyAccount || profile.individualAccount)
                        )
                    } else this
                }
            }
        }

        // This is read from preferences rather than from state. The trip is fetched only when an
        // id is stored.
        val currentTripId = preferences.getCurrentTripId2()
        if (currentTripId != null) {
            withState {
                tripRepository.fetchTrip(currentTripId).execute { copy(currentTrip = it) }
            }
        }

        // This runs even when the trip or resort id is null; both are passed through as they
        // stand.
        withState { state ->
            tripRepository.fetchAllBookings(state.currentTripId, state.currentResortId, false)
                .execute { copy(trips = it) }
        }

        withState {
            velroTroActivitiesRepository.fetchCreatedActivities(false).execute { oAsync ->
                val user = oAsync()
                // Loading and failed results both hide the GM activities entry. It appears only
                // once the fetch completes with a value.
                if (oAsync.complete && user != null) {
                    copy(displayVelroTroActivities = user.isVelroTroActivitiesAllowed())
                } else {
                    copy(displayVelroTroActivities = false)
                }
            }
        }
    }

    /**
     * Does nothing when no trip is stored. Through mapState, deletedBooking receives the booking
     * passed in here, not the server response.
     */
    override fun deleteBooking(booking: Booking) {
        withState { state ->
            if (state.currentTripId != null) {
                tripRepository
                    .deleteBooking(state.currentTripId, booking.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .mapState { booking }
                    .executeDomainState { copy(deletedBooking = it) }
            }
        }
    }

    /**
     * Builds the view model for MvRx and resolves every dependency from Koin.
     */
    companion object : MvRxViewModelFactory<ProfileDispatchViewModel, ProfileDispatchState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ProfileDispatchState): ProfileDispatchViewModel {
            return ProfileDispatchViewModel(
                state,
                userRepository = get(),
                tripRepository = get(),
                velroTroActivitiesRepository = get(),
                preferences = get(),
                navigator = get()
            )
        }
    }

}
