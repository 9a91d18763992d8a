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
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class CyraLorViewModel(
    initialState: CyraLorState,
    private val activityCardRepository: ActivityCardRepository,
    private val tripRepository: TripBookingService,
    private val preferences: AppPreferences,
    private val context: Context,
    private val currentDateProvider: DayProvider,
    private val dayNameMapper: DayFormatter,
    navigator: AnalyticsTracker,
) : BaseViewModel<CyraLorState>(initialState, navigator),
    BookingPopinViewModel {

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

    companion object : MvRxViewModelFactory<CyraLorViewModel, CyraLorState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: CyraLorState): CyraLorViewModel {
            // The context is the hosting activity, not the application. The remaining dependencies
            // come from Koin.
            return CyraLorViewModel(
                state,
                activityCardRepository = get(),
                tripRepository = get(),
                preferences = get(),
                context = viewModelContext.activity,
                currentDateProvider = get(),
                dayNameMapper = get(),
                navigator = get(),
            )
        }
    }
}
