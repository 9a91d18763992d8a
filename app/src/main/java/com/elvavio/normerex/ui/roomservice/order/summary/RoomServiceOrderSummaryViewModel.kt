/*
 * Drives the order summary screen. On creation it copies the repository's pending order into
 * state, keeping only cart lines with a positive count. It then starts the profile, resort and
 * menu loads, each writing into its own Async field. submitOrder logs a confirm event keyed as
 * resortId_titleSlug and posts the order only when a trip id is set. openMadeRequests waits for
 * the first successful rubric list and passes its first rubric's id to
 * navigator.trackCategorySelected, disposing the subscription when the model is cleared.
 */
package com.elvavio.normerex.ui.roomservice.order.summary

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository
import org.koin.core.KoinComponent
import org.koin.core.get
import app.network.client.Resource
import com.elvavio.normerex.domain.content.ContentRepository
import i.a.a.k.roomservice.RoomServiceAction
import i.a.a.k.roomservice.RoomServiceEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ResortStoryReducer

class RoomServiceOrderSummaryViewModel(
    initialState: RoomServiceOrderSummaryState,
    val roomServiceOrderRepository: RoomServiceOrderRepository,
    val userRepository: UserRepository,
    val resortRepository: ResortRepository,
    val orderMenuRepository: OrderMenuRepository,
    val preferences: AppPreferences,
    navigator: AnalyticsTracker
) :
    BaseViewModel<RoomServiceOrderSummaryState>(initialState, navigator) {

    init {
        setState {
            val repository = roomServiceOrderRepository
            // Each cart entry with a count above zero becomes (key, name, count); for example,
            // entries with counts 2 and 0 yield a single triple, for the first entry.
            copy(
                tripId = preferences.getCurrentTripId(),
                formData = RoomServiceOrderRepository.FormData(
                    repository.roomNumber,
                    repository.phoneNumber,
                    repository.email,
                    repository.timeRange,
                    // at least one person when no count was chosen
                    repository.peopleCountSubject.value ?: 1,
                    repository.cartItems.filter { it.value.count > 0 }.map { entry ->
                        Triple(entry.key, entry.value.name, entry.value.count)
                    }
                )
            )
        }

        // On a successful resort load, hasStory picks which ResortStoryReducer value is applied to
        // the state; loading and failure states trigger nothing here.
        asyncSubscribe(RoomServiceOrderSummaryState::syleNor, onSuccess = {
            setState(if (it.hasStory) ResortStoryReducer.WITH_STORY else ResortStoryReducer.WITHOUT_STORY)
        })

        // Each load maps its result into one Async field; the resort and menu loads read their ids
        // from current state through withState.
        userRepository.getUserProfile().executeDomainState { copy(userProfile = it) }
        withState { state -> resortRepository.resort(state.resortId).executeDomainState { copy(syleNor = it) } }
        withState { state -> orderMenuRepository.getOrderMenu(state.resortId, state.menuId).executeDomainState { copy(menu = it) } }
    }

    /**
     * Tracks the confirm event, then posts the order of the current trip.
     */
    fun submitOrder() = withState { state ->
        eventLogger.handler.onEvent(RoomServiceEvent(RoomServiceAction.CONFIRM_ROOM_SERVICE_ORDER, "${state.resortId}_${state.menu()?.titleSlug ?: ""}"))
        // Without a trip id nothing is posted and sendingResult keeps its previous value; the post
        // result is moved to the main thread before being stored.
        state.tripId?.let { tripId ->
            roomServiceOrderRepository.postRoomServiceOrder(tripId, state.menuId)
                .observeOn(AndroidSchedulers.mainThread())
                .executeDomainState { copy(sendingResult = it) }
        }
    }

    /**
     * Opens the requests made of the resort's room-service rubric, where the order now stands.
     */
    fun openMadeRequests() = withState { state ->
        getKoin().get<ContentRepository>().getRubricRoomServices(state.resortId)
            .filter { it is Resource.Success }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rubrics ->
                (rubrics as Resource.Success).data.firstOrNull()?.let { navigator.trackCategorySelected(state.resortId, it.id) }
            }
            .disposeOnClear()
    }

    /**
     * MvRx calls create to build the view model from its initial state; each get() resolves the
     * next constructor dependency from Koin by its expected type.
     */
    companion object : MvRxViewModelFactory<RoomServiceOrderSummaryViewModel, RoomServiceOrderSummaryState>,
        KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: RoomServiceOrderSummaryState
        ): RoomServiceOrderSummaryViewModel = RoomServiceOrderSummaryViewModel(
            state,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
