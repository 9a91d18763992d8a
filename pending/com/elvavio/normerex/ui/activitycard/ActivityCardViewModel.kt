package com.elvavio.normerex.ui.activitycard

import app.client.core.data.navigation.Navigator
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.spa.availability.SpaAvailabilityRepository
import app.booking2.TripBookingService
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class ActivityCardViewModel(
    initialState: ActivityCardState,
    private val activityCardRepository: ActivityCardRepository,
    private val resortRepository: ResortRepository,
    private val userRepository: UserRepository,
    private val tripRepository: TripBookingService,
    private val preferences: AppPreferences,
    private val userServicesRepository: SpaAvailabilityRepository,
    navigator: Navigator
) : BaseViewModel<ActivityCardState>(initialState, navigator) {
    init {
        // Login status is read once, at creation, from whether an access token is stored.
        setState { copy(isUserLoggedIn = preferences.hasAccessToken) }
        asyncSubscribe(ActivityCardState::activityCard) { activityCard ->
            withState(activityCard.updateVideosIfNeed())
        }
    }

    companion object : MvRxViewModelFactory<ActivityCardViewModel, ActivityCardState>, KoinComponent {
        // Dependencies are resolved from Koin
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ActivityCardState): ActivityCardViewModel {
            // Each get() is resolved by the type of its constructor parameter, so every one of
            // these types needs a Koin definition or creation throws.
            return ActivityCardViewModel(state, get(), get(), get(), get(), get(), get(), get())
        }
    }
}
