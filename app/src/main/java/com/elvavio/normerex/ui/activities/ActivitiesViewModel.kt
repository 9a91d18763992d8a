/*
 * Drives the activities screen. At creation it sets the login state and the week's days, then
 * starts the activity and created-activity fetches, plus the booking and current-trip fetches when
 * a trip id exists. Each time the activity list loads, it reapplies the schedule filter. Booking
 * and cancelling go through the trip booking service, and their results are folded into state by
 * ResetAsyncOne and ResetAsyncTwo. bookTimeslot stores the chosen activity and timeslot first,
 * which lets forcePressed repeat that booking with force set.
 */
package com.elvavio.normerex.ui.activities

import app.util.mapState
import app.activities2.ActivityCardsRepository
import app.cache.prefs.AppPreferences
import app.seminar.SeminarCoordinator
import app.time.DayProvider
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.activities.ActivitiesProperty
import app.activities.ActivitiesSetStateLambda
import app.activities.BookingStatusMapper
import app.activities.BookingsFetcher
import app.activities.CreatedActivitiesFetcher
import app.activities.CurrentTripFetcher
import app.activities.FetchActivities
import app.activities.LoadActivityCard
import app.activities.ResetAsyncOne
import app.activities.ResetAsyncTwo
import app.activities.ScheduleFilterLambda
import app.activities.SetLoggingState
import app.activities.ScreenNameLambda
import com.airbnb.mvrx.Uninitialized
import app.activities.WeekDaysBuilder
import app.ui.base.BaseViewModel
import app.home.core.DeleteBookingHandler
import i.a.a.a.b.datetime.DayLabelFormatter
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class ActivitiesViewModel(
    initialState: ActivitiesState,
    val activitiesRepository: SeminarCoordinator,
    val velroTroActivitiesRepository: ActivityCardsRepository,
    val tripRepository: TripBookingService,
    val userRepository: UserRepository,
    val activityCardRepository: ActivityCardRepository,
    val currentDateProvider: DayProvider,
    val dayNameMapper: DayLabelFormatter,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<ActivitiesState>(
    initialState,
    navigator
), BookingPopinViewModel {
    // DeleteBookingHandler (a Java interface) can't be met by BaseViewModel's final eventLogger and
    // navigator properties; deleteBooking keeps its signature

    init {
        // These run in order on creation, so the login state and week days are set before any
        // fetch reads state.
        setState(SetLoggingState(this))
        setState(WeekDaysBuilder(this))
        withState(FetchActivities(this))
        withState(CreatedActivitiesFetcher(this, false))
        // Bookings and the current trip both need a trip id, so without one those two fetches are
        // never started.
        withState { state ->
            if (state.tripId != null) {
                withState(BookingsFetcher(this, false))
                withState(CurrentTripFetcher(this))
            }
        }
        // Fires on every successful load of activities, including reloads, so the filtered
        // schedule follows the latest list.
        asyncSubscribe(ActivitiesState::activities, onSuccess = {
            withState(ScheduleFilterLambda(this))
        })
    }

    // region override

    fun deleteBooking(booking: Booking) {
        withState { state ->
            val tripId = state.tripId
            // With no trip id nothing is sent, and a second tap while a cancel is still Loading is
            // ignored.
            if (tripId != null && state.deleteStatus !is Loading) { // prevent double call
                val bookingId = booking.id
                tripRepository.cancelBooking(tripId, bookingId)
                    .mapState(BookingStatusMapper(booking))
                    .executeDomainState(stateReducer = ResetAsyncTwo)
            }
        }
    }

    override fun forcePressed() {
        withState {
            // Both values are written by SelectedTimeslotUpdate in bookTimeslot, so this only does
            // something after a booking attempt has been made.
            if (it.bookingActivityId != null && it.timeslotBookingActivityId != null) {
                // Repeats the last attempt with force true.
                bookTimeslot(it.bookingActivityId, it.timeslotBookingActivityId, true)
            }
        }
    }

    // endregion

    // region  request actions

    fun bookTimeslot(contentId: String, timeslot: Timeslot, force: Boolean) {
        withState(LoadActivityCard(this, contentId))

        // The selection is saved before the request is sent, so forcePressed can still find it if
        // the booking fails.
        setState(SelectedTimeslotUpdate(contentId, timeslot))
        withState { state ->
            val tripId = state.tripId
            // A booking already Loading blocks a new one, so a forced retry made during a pending
            // request is dropped.
            if (tripId != null && state.bookingStatus !is Loading) { // prevent double call
                tripRepository.bookTrip(
                    tripId, contentId, timeslot,
                    force, ContentType.ACTIVITY_CARD
                ).executeDomainState(stateReducer = ResetAsyncOne)
            }
        }
    }

    fun setLoggingState() {
        setState(SetLoggingState(this))
    }

    fun screenName() {
        withState(ScreenNameLambda(this))
    }

    fun resetBookings() {
        // Marks bookings as never loaded, so any async subscriber sees the Uninitialized state
        // again.
        setState { copy(bookings = Uninitialized) }
    }

    fun refresh() {
        // Same fetchers as in init, but passed true where init passes false.
        withState(BookingsFetcher(this, true))
        withState(CreatedActivitiesFetcher(this, true))
    }

    companion object : MvRxViewModelFactory<ActivitiesViewModel, ActivitiesState>, KoinComponent {

        @JvmStatic
        fun updateVisibleRange(viewModel: ActivitiesViewModel, firstVisible: Int, lastVisible: Int) {
            // Passes the first and last visible positions to ActivitiesSetStateLambda, which is
            // run against the current state.
            viewModel.withState(ActivitiesSetStateLambda(viewModel, firstVisible, lastVisible))
        }

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ActivitiesState): ActivitiesViewModel? {
            // Every dependency is resolved from Koin through get().
            return ActivitiesViewModel(
                state,
                activitiesRepository = get(),
                velroTroActivitiesRepository = get(),
                tripRepository = get(),
                userRepository = get(),
                activityCardRepository = get(),
                currentDateProvider = get(),
                dayNameMapper = get(),
                preferences = get(),
                navigator = get()
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): ActivitiesState? {
            // Returning null lets MvRx build the initial state in its default way.
            return null
        }
    }

    // endregion

}
