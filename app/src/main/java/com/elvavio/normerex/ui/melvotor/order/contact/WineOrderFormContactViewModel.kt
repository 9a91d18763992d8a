/*
 * Collects and checks the contact details for a wine order in MvRx state. On creation it reads the
 * current trip id from preferences and starts loading the user profile, the trip and the order
 * menu. Subscriptions then copy the profile's phone and email into the form, and fill in the room
 * number once the trip and the menu have both loaded. The view reports edits through the
 * BookingContactViewModel callbacks. On confirm, the fields are validated, analytics events are
 * sent, and valid values are written into the WineOrderRepository.
 */
package com.elvavio.normerex.ui.melvotor.order.contact

import android.content.Context
import android.util.Patterns
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.melvotor.WineOrderRepository
import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel
import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.melvotor.order.summary.executeDomainState
import app.analytics.melvotor.MelvoTorEvent
import app.analytics.melvotor.MelvoTorEventAction
import app.cache.prefs.AppPreferences
import app.analytics.tracking.AnalyticsTracker
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class WineOrderFormContactViewModel(
    initialState: WineOrderFormContactState,
    private val wineOrderRepository: WineOrderRepository,
    private val userRepository: UserRepository,
    private val orderMenuRepository: OrderMenuRepository,
    private val applicationContext: Context,
    private val preferences: AppPreferences,
    navigator: AnalyticsTracker
) : BaseViewModel<WineOrderFormContactState>(initialState, navigator),
    BookingContactViewModel {

    init {
        // MvRx runs pending setState reducers before queued withState blocks, so fetchTrip below
        // already sees this trip id.
        setState { copy(tripId = preferences.getCurrentTripId()) }
        fetchUserProfile()
        fetchTrip()
        fetchMenus()
    }

    /**
     * A menu that is already Loading is not requested again; the result is stored in menu through
     * the reducer.
     */
    private fun fetchMenus() = withState { state ->
        if (state.menu is Loading) return@withState
        executeDomainState(orderMenuRepository.getOrderMenu(state.resortId, state.menuId)) { copy(menu = it) }
    }

    private fun fetchTrip() = withState { state ->
        if (state.trip !is Loading && state.tripId != null) {
            val tripRequest =
                userRepository.fetchTrip(state.tripId).observeOn(AndroidSchedulers.mainThread())
            executeDomainState(tripRequest) { copy(trip = it) }
        }
        // Prefill the room number once both the trip and the menu are loaded
        selectSubscribe(WineOrderFormContactState::trip, WineOrderFormContactState::menu) { trip, menu ->
            if (trip is Success && menu is Success && trip.invoke().rooms.isNotEmpty()) {
                // This runs each time trip or menu changes while both are Success, and it takes
                // the first room of a non-empty list.
                setState { copy(contactRoomNumber = trip.invoke().rooms.first().number) }
            }
        }
    }

    private fun fetchUserProfile() = withState { state ->
        if (state.userProfile !is Loading) {
            val userProfileRequest =
                userRepository.fetchUserProfile().observeOn(AndroidSchedulers.mainThread())
            executeDomainState(userProfileRequest) { copy(userProfile = it) }
        }
        asyncSubscribe(WineOrderFormContactState::userProfile) { userProfile ->
            setState {
                copy(
                    contactPhoneNumber = userProfile.formPhoneNumber,
                    contactEmail = userProfile.formEmail
                )
            }
        }
    }

    fun onBackClicked() = withState { state ->
        eventLogger.dispatcher.dispatch(
            MelvoTorEvent(
                MelvoTorEventAction.BACK_MELVOTOR,
                "${state.resortId}_melvoTor_personalInformation"
            )
        )
    }

    fun onConfirmClicked() = withState { state ->
        val resortId = state.resortId
        // Confirm needs a room number plus an email or a phone. For example, room "12" with an
        // empty email and phone "0600" passes both checks, while an empty room shows the popin.
        if (state.contactRoomNumber.isNotEmpty() && (state.contactEmail.isNotEmpty() || state.contactPhoneNumber.isNotEmpty())) {
            //check email format
            if (Patterns.EMAIL_ADDRESS.matcher(state.contactEmail).matches() || state.contactEmail.isEmpty()) {
                eventLogger.dispatcher.dispatch(
                    MelvoTorEvent(MelvoTorEventAction.VALIDATE_PERSONAL_INFOS_MELVOTOR, resortId)
                )
                setState {
                    copy(emailState = StatusMessage.Success(""))
                }
                // These values come from the state snapshot taken when confirm was clicked.
                wineOrderRepository.phoneNumber = state.contactPhoneNumber
                wineOrderRepository.email = state.contactEmail
                wineOrderRepository.roomNumber = state.contactRoomNumber
                navigator.trackUserProperty(state.resortId, state.menuId)
            } else {
                setState {
                    copy(emailState = StatusMessage.Error(applicationContext.getString(R.string.my_liverequest_field_email_invalid)))
                }
                eventLogger.dispatcher.dispatch(
                    MelvoTorEvent(
                        MelvoTorEventAction.VALIDATEPERSONALINFOS_ERROR_MELVOTOR,
                        resortId
                    )
                )
            }

        } else {
            // An error event is logged here as well, so the analytics count every failed confirm,
            // whatever the cause.
            showMissingFieldPopin()
            eventLogger.dispatcher.dispatch(
                MelvoTorEvent(MelvoTorEventAction.VALIDATEPERSONALINFOS_ERROR_MELVOTOR, resortId)
            )
        }
    }

    private fun showMissingFieldPopin() {
        // The popin stays visible until onDismissPopin clears this flag.
        setState { copy(showMissingFieldPopin = true) }
    }

    fun onDismissPopin() {
        setState { copy(showMissingFieldPopin = false) }
    }

    /**
     * The view calls these BookingContactViewModel callbacks on every edit, and each one replaces
     * its field in state.
     */
    override fun onPhoneNumberChange(value: String) {
        setState { copy(contactPhoneNumber = value) }
    }

    override fun onRoomChange(roomNumber: String) {
        setState { copy(contactRoomNumber = roomNumber) }
    }

    override fun onEmailChange(text: String) {
        setState { copy(contactEmail = text) }
    }

    companion object : MvRxViewModelFactory<WineOrderFormContactViewModel, WineOrderFormContactState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: WineOrderFormContactState): WineOrderFormContactViewModel =
            WineOrderFormContactViewModel(
                state,
                get(),
                get(),
                get(),
                viewModelContext.activity.applicationContext,
                get(),
                get()
            )

    }

}
