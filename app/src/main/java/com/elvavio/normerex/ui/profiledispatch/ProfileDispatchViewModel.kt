/*
 * Holds the profile dispatch screen's state and starts its loads. On creation it copies the login
 * status and the current trip and resort ids from preferences into state, then fetches the
 * profile, the current trip and the bookings. Most loads are handed to separate lambda objects
 * that receive this view model and run through withState, and the screen calls the public methods
 * to reload. Deleting a booking cancels it for the current trip and stores the outcome in
 * deleteStatus.
 */
package com.elvavio.normerex.ui.profiledispatch

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.booking2.TripBookingService
import app.session.UserDataSource
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import app.util.mapState
import app.home.core.BookingDeleteStatus
import app.profile.dispatch.FetchAllBookings
import app.activities2.ActivityCardsRepository
import app.profile.dispatch.FetchCreatedActivities
import app.profile.dispatch.ProfileDispatchResultLambda
import app.profile.dispatch.FetchUserProfile
import app.profile.dispatch.ProfileDispatchTripFetcher
import app.profile.dispatch.UpdateNotificationsCount
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.model.booking.Booking
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class ProfileDispatchViewModel(
    initialState: ProfileDispatchState,
    val userRepository: UserDataSource,
    val tripRepository: TripBookingService,
    /** Gives the trip with its resort and whether it is in progress, which the trip rows need. */
    val tripUserRepository: UserRepository,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker,
    val velroTroActivitiesRepository: ActivityCardsRepository
) : BaseViewModel<ProfileDispatchState>(initialState, navigator) {

    /**
     * The fetches below test preferences directly, not the state this setState writes, so they
     * decide on the same values that are copied into state.
     */
    init {
        setState {
            copy(
                isUserLoggedIn = preferences.hasAccessToken(),
                currentTripId = preferences.getCurrentTripId(),
                currentResortId = preferences.getCurrentResortId()
            )
        }
        // The profile loads without refresh, and only when an access token is stored.
        if (preferences.hasAccessToken()) {
            withState(FetchUserProfile(this, false))
        }

        val currentTripId = preferences.getCurrentTripId()
        // The trip load runs only when a trip id is stored, and it is given that id.
        if (currentTripId != null) {
            withState(ProfileDispatchTripFetcher(this, currentTripId))
        }

        // Bookings load on every creation, whether or not the user is logged in.
        withState(FetchAllBookings(this, false))
    }

    fun fetchAllBookings(refresh: Boolean) = withState(FetchAllBookings(this, refresh))

    /**
     * Unlike the other loads, UpdateNotificationsCount goes through setState, so it acts as a
     * reducer that returns the next state.
     */
    fun updateNotificationsCount() = setState(UpdateNotificationsCount(this))

    fun fetchCreatedActivities(refresh: Boolean) = withState(FetchCreatedActivities(this, refresh))

    /**
     * A booking delete has answered: its status is shown by the screen, then the bookings and the
     * created activities are fetched again.
     */
    fun deletionStatusIntention(fragment: ProfileDispatchFragment, bookingDeleteStatus: BookingDeleteStatus) =
        withState { state -> ProfileDispatchResultLambda(fragment, bookingDeleteStatus).invoke(state) }

    fun fetchUserProfile(refresh: Boolean) = withState(FetchUserProfile(this, refresh))

    fun deleteBooking(booking: Booking) {
        withState { state ->
            if (state.currentTripId != null) {
                // The cancel result is observed on the main thread, paired with the booking in a
                // BookingDeleteStatus, and written to deleteStatus through the given reducer.
                tripRepository
                    .cancelBooking(state.currentTripId, booking.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .mapState { BookingDeleteStatus(it, booking) }
                    .executeDomainState { copy(deleteStatus = it) }
            }
        }
    }

    companion object : MvRxViewModelFactory<ProfileDispatchViewModel, ProfileDispatchState>, KoinComponent {

        /**
         * MvRx calls this with the initial state; each of the six dependencies comes from Koin, so
         * every one must be registered there or get() fails.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ProfileDispatchState): ProfileDispatchViewModel {
            return ProfileDispatchViewModel(
                state,
                userRepository = get(),
                tripRepository = get(),
                tripUserRepository = get(),
                preferences = get(),
                navigator = get(),
                velroTroActivitiesRepository = get()
            )
        }
    }

}
