/*
 * Loads a room service menu, the resort's syleNor and whether the current trip may book from it,
 * and decides whether an order can start now. Each load writes its async result into
 * RoomServiceMenuState, which the fragment renders. Loads start in init and run again whenever the
 * fragment calls them. startOrder compares the current time with the menu's hours and publishes
 * the result as notifyAboutClosure for the fragment to act on.
 */
package com.elvavio.normerex.ui.roomservice.menu

import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.time.TimeProvider
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.model.content.OrderMenu
import org.koin.core.KoinComponent
import org.koin.core.get
import org.threeten.bp.LocalDateTime

class RoomServiceMenuViewModel(
        initialState: RoomServiceMenuState,
        private val orderMenuRepository: OrderMenuRepository,
        private val tripRepository: TripBookingService,
        private val resortRepository: ResortRepository,
        userRepository: UserRepository,
        private val currentTimeProvider: TimeProvider,
        private val preferences: AppPreferences,
        navigator: AnalyticsTracker)
    : BaseViewModel<RoomServiceMenuState>(initialState, navigator) {

    /**
     * Login status is read only here, from whether an access token exists, so it stays fixed for
     * the life of the view model.
     */
    init {
        setState {
            copy(isUserLoggedIn = preferences.hasAccessToken())
        }
        loadOrderMenu()
        loadTripRooms()
        loadSyleNor()
    }

    fun loadSyleNor() {
        withState { state ->
            resortRepository.resort(state.resortId).executeDomainState { copy(syleNor = it) }
        }
    }

    /**
     * Each load reads its ids from the current state, so it always asks for the resort and content
     * the screen was opened with.
     */
    fun loadOrderMenu() {
        withState { state ->
            orderMenuRepository.getOrderMenu(state.resortId, state.contentId).executeDomainState { copy(orderMenu = it) }
        }
    }

    fun loadTripRooms() {
        withState { state ->
            orderMenuRepository.isAllowedToBook(state.resortId, state.contentId, preferences.getCurrentTripId()).executeDomainState {
                // Only a loaded value replaces the flag. While loading or after a failure the
                // result holds no value, so the previous flag is kept, which is false by default.
                copy(isAllowedToBook = it() ?: isAllowedToBook)
            }
        }
    }

    // A menu without opening or closing time is treated as always open
    private fun orderIsNow(now: LocalDateTime, order: OrderMenu): Boolean {
        val openingTime = order.openingTime ?: return true
        val closingTime = order.closingTime ?: return true
        // Only the time of day counts. With hours 08:00 to 22:00, exactly 08:00 counts as open and
        // exactly 22:00 as closed. A window that crosses midnight, such as 22:00 to 02:00, is open
        // from the opening time until the closing time on the next day.
        val time = now.toLocalTime()
        // At 23:30 with hours 22:00 to 02:00, the first check passes. At 03:00 both checks fail.
        // Equal opening and closing times take the else branch, where no time can be both at or
        // after and before the same moment, so that menu counts as closed all day.
        return if (openingTime.isAfter(closingTime)) {
            !time.isBefore(openingTime) || time.isBefore(closingTime)
        } else {
            !time.isBefore(openingTime) && time.isBefore(closingTime)
        }
    }

    // Publishes true when the menu is closed at the current time
    fun startOrder(orderMenu: OrderMenu) {
        // With hours 08:00 to 22:00 at 21:59, isOpen is true, so Success(false) is published and
        // the fragment opens the order screen.
        val isOpen = orderIsNow(currentTimeProvider.now(), orderMenu)
        setState { copy(notifyAboutClosure = Success(!isOpen)) }
    }

    /**
     * Koin resolves each dependency by type, in constructor order. MvRx supplies the initial
     * state, built from the fragment arguments.
     */
    companion object : MvRxViewModelFactory<RoomServiceMenuViewModel, RoomServiceMenuState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RoomServiceMenuState): RoomServiceMenuViewModel? {
            return RoomServiceMenuViewModel(
                    state,
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
            )
        }
    }
}
