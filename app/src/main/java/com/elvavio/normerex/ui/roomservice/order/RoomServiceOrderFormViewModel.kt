/*
 * Holds the state of the room service order form and loads what the form needs when it is created.
 * The contact setters write typed values straight into state. The init block first stores the
 * current trip id and then starts three loads: the user profile, the trip and the resort menu.
 * Each load passes its result to executeDomainState, and the reducer given there copies that
 * result into the matching state field. The companion factory builds the view model with
 * dependencies taken from Koin.
 */
package com.elvavio.normerex.ui.roomservice.order

import android.content.Context
import app.cache.prefs.AppPreferences
import app.analytics.tracking.AnalyticsTracker
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import org.koin.core.KoinComponent
import org.koin.core.get

class RoomServiceOrderFormViewModel(
    initialState: RoomServiceOrderFormState,
    val roomServiceOrderRepository: RoomServiceOrderRepository,
    val userRepository: UserRepository,
    val orderMenuRepository: OrderMenuRepository,
    val applicationContext: Context,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<RoomServiceOrderFormState>(initialState, navigator),
    BookingContactViewModel {

    /**
     * Each contact setter replaces one field with the raw text, so whatever the user types
     * overrides values that were prefilled from the profile.
     */
    override fun onEmailChange(value: String) = setState { copy(contactEmail = value) }

    override fun onPhoneNumberChange(value: String) = setState { copy(contactPhoneNumber = value) }

    override fun onRoomChange(value: String) = setState { copy(contactRoomNumber = value) }

    // Inside withState, so the profile is read on MvRx's state thread: Room refuses the main thread.
    private fun loadUserProfile() = withState { userRepository.getUserProfile().executeDomainState { copy(userProfile = it, contactPhoneNumber = it()?.formPhoneNumber ?: contactPhoneNumber, contactEmail = it()?.formEmail ?: contactEmail) } }

    /**
     * The trip is only requested when a trip id is present, so with no current trip the trip field
     * keeps its initial value.
     */
    private fun loadTrip() = withState { state -> state.tripId?.let { tripId -> userRepository.getTrip(tripId).executeDomainState { copy(trip = it) } } }

    private fun loadResortMenu() = withState { state -> orderMenuRepository.getOrderMenu(state.resortId, state.menuId).executeDomainState { copy(menu = it) } }

    /**
     * setState is queued before the loads because MvRx runs pending setState blocks ahead of
     * withState blocks, so loadTrip reads the trip id stored here and not the initial one.
     */
    init {
        setState { copy(tripId = preferences.getCurrentTripId()) }
        loadUserProfile()
        loadTrip()
        loadResortMenu()
    }

    companion object : MvRxViewModelFactory<RoomServiceOrderFormViewModel, RoomServiceOrderFormState>, KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: RoomServiceOrderFormState
        ): RoomServiceOrderFormViewModel {
            val roomServiceOrderRepository = get<RoomServiceOrderRepository>()
            val userRepository = get<UserRepository>()
            val orderMenuRepository = get<OrderMenuRepository>()
            // Only the application context is kept, so the view model never holds a reference to
            // the activity.
            val applicationContext = viewModelContext.activity.applicationContext
            val preferences = get<AppPreferences>()
            val navigator = get<AnalyticsTracker>()
            return RoomServiceOrderFormViewModel(
                state,
                roomServiceOrderRepository,
                userRepository,
                orderMenuRepository,
                applicationContext,
                preferences,
                navigator
            )
        }

        /**
         * Returning null lets MvRx build the default initial state itself, for example from the
         * fragment arguments.
         */
        override fun initialState(viewModelContext: ViewModelContext): RoomServiceOrderFormState? = null
    }
}
