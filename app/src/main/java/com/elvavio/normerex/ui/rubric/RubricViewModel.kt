/*
 * Backs the rubric screen through a state-driven view model. On creation it stores the current
 * trip id from preferences in state, then runs a non-forced FetchRubric action, and it subscribes
 * to the rubric property so that each delivered rubric runs a RubricScreenNameAction. refresh runs
 * the same fetch with forceRefresh set to true. forcePressed books a timeslot only when the state
 * holds both a booking activity id and a timeslot id. The companion factory builds the view model
 * and resolves its five dependencies through Koin.
 */
package com.elvavio.normerex.ui.rubric

import app.cache.prefs.AppPreferences
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.rubric.BookTimeslot
import app.rubric.FetchRubric
import app.rubric.RubricScreenNameAction
import app.rubric.RubricScreenOwner
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.rubric.ContentRubricRepository
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class RubricViewModel(
    initialState: RubricState,
    val rubricRepository: ContentRubricRepository,
    val activityCardRepository: ActivityCardRepository,
    val tripRepository: TripBookingService,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<RubricState>(initialState, navigator),
    BookingPopinViewModel {

    init {
        // The trip id is written to state before the fetch is queued, so the fetch can read it
        // from state.
        setState { copy(currentTripId = preferences.getCurrentTripId2()) }
        withState(FetchRubric(viewModel = this, forceRefresh = false))
        asyncSubscribe(RubricState::rubric) {
            withState(RubricScreenNameAction(RubricScreenOwner(this), it))
        }
    }

    fun refresh() {
        withState(FetchRubric(viewModel = this, forceRefresh = true))
    }

    override fun forcePressed() {
        withState {
            // If either id is null, nothing is booked and the call does nothing; when both are
            // present they are smart-cast to non-null.
            if (it.bookingActivityId != null && it.timeslotBookingActivityId != null) {
                withState(BookTimeslot(this, it.bookingActivityId, it.timeslotBookingActivityId, true))
            }
        }
    }

    companion object : MvRxViewModelFactory<RubricViewModel, RubricState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RubricState): RubricViewModel {
            // Each get() is resolved by Koin from the constructor parameter type at its position,
            // so the argument order must match the constructor.
            return RubricViewModel(state,
                    get(),
                    get(),
                    get(),
                    get(),
                    get())
        }
    }

}
