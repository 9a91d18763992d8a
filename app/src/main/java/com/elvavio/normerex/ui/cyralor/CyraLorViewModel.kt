/*
 * Drives a screen whose state is CyraLorState. On creation it stores the current trip id from
 * preferences in the state, loads the activity card, and reacts to a successful load. Each select
 * method queues a reducer on the state and then runs a matching action with the resulting state.
 * confirm logs an event and hands the work to CreateBookingAction. The companion builds the view
 * model from Koin and the application context.
 */
package com.elvavio.normerex.ui.cyralor

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.time.DayFormatter
import app.time.DayProvider
import app.booking2.TripBookingService
import app.ui.base.BaseViewModel
import app.cyralor.actions.ActivityCardLoader
import app.cyralor.actions.CreateSportBuddyAction
import app.analytics.sportbuddy.SportBuddyEvent
import app.analytics.sportbuddy.SportBuddyEventAction
import app.cyralor.actions.ActivityLevelSelectedAction
import app.cyralor.actions.CreateBookingAction
import app.cyralor.actions.DaySelectedAction
import app.cyralor.actions.DurationSelectedAction
import app.cyralor.actions.PlayerCountSelectedAction
import app.cyralor.actions.SetActivityLevelReducer
import app.cyralor.actions.SetDayReducer
import app.cyralor.actions.SetDurationReducer
import app.cyralor.actions.SetPlayerCountReducer
import app.cyralor.actions.SetTimeslotReducer
import app.cyralor.actions.TimeSelectedAction
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The actions below receive this view model as an argument, so its public properties are reachable
 * from them; navigator goes only to BaseViewModel.
 */
class CyraLorViewModel(
    initialState: CyraLorState,
    val activityCardRepository: ActivityCardRepository,
    val tripRepository: TripBookingService,
    private val preferences: AppPreferences,
    val context: Context,
    val currentDateProvider: DayProvider,
    val dayNameMapper: DayFormatter,
    navigator: AnalyticsTracker,
) : BaseViewModel<CyraLorState>(initialState, navigator),
    BookingPopinViewModel {

    /**
     * BookingPopinViewModel requires this override, and here it does nothing.
     */
    override fun forcePressed() {}

    /**
     * MvRx applies queued setState reducers before running withState blocks, so ActivityCardLoader
     * sees the trip id read from preferences, not the one from the arguments.
     */
    init {
        setState {
            copy(tripId = preferences.getCurrentTripId())
        }
        withState(ActivityCardLoader(this))

        // Runs CreateSportBuddyAction with the loaded card after each successful load. A failed
        // load gets no callback here.
        asyncSubscribe(CyraLorState::activityCard, null) {
            withState(CreateSportBuddyAction(this, it))
        }
    }

    /**
     * The reducer is queued before the action. As with init, MvRx applies it first, so the
     * withState block sees the state that already holds the new duration. The four methods below
     * keep the same order for their own values.
     */
    fun selectDuration(duration: Duration) {
        setState(SetDurationReducer(duration))
        withState(DurationSelectedAction(this, duration))
    }

    fun selectLevel(level: ActivityLevel) {
        setState(SetActivityLevelReducer(level))
        withState(ActivityLevelSelectedAction(this, level))
    }

    fun selectPlayerCount(playerCount: Int) {
        setState(SetPlayerCountReducer(playerCount))
        withState(PlayerCountSelectedAction(this, playerCount))
    }

    fun selectDay(day: Day) {
        setState(SetDayReducer(day))
        withState(DaySelectedAction(this, day))
    }

    fun selectTimeslot(timeslot: LocalTime) {
        setState(SetTimeslotReducer(timeslot))
        withState(TimeSelectedAction(this, timeslot))
    }

    /**
     * Logs the tap on confirm, then creates the activity from the current state.
     */
    fun confirm(state: CyraLorState) {
        // The label joins the resort id and the card's content slug with an underscore, so resort
        // 12 with slug ski gives "12_ski". Before the card has loaded, the slug is null and the
        // label becomes "12_null".
        eventLogger.handler.onEvent(SportBuddyEvent(SportBuddyEventAction.TAP_CONFIRM_SPORT_BUDDY, "${state.resortId}_${state.activityCard()?.contentSlug}"))
        // The action reads the state through withState, not the state parameter, so it sees any
        // reducers still queued.
        withState(CreateBookingAction(this))
    }

    companion object : MvRxViewModelFactory<CyraLorViewModel, CyraLorState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: CyraLorState): CyraLorViewModel {
            // The context is the application, not the hosting activity. The remaining dependencies
            // come from Koin.
            return CyraLorViewModel(
                state,
                activityCardRepository = get(),
                tripRepository = get(),
                preferences = get(),
                context = viewModelContext.activity.applicationContext,
                currentDateProvider = get(),
                dayNameMapper = get(),
                navigator = get(),
            )
        }
    }
}
