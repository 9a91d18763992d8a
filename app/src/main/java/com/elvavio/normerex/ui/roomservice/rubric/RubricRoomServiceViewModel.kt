/*
 * Drives the room-service rubric screen by loading data from repository streams, observing them on
 * the main thread and writing each result back into RubricRoomServiceState. On creation the view
 * model fills in the trip id, which both order loading and cancellation need; without a trip id
 * they do nothing. A rubric load or an order load is skipped while one of the same kind is
 * Loading. A successful cancellation starts a fresh order load.
 */
package com.elvavio.normerex.ui.roomservice.rubric

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository
import app.analytics.tracking.AnalyticsTracker
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import app.util.mapResult
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class RubricRoomServiceViewModel(initialState: RubricRoomServiceState,
                                 private val contentRepository: ContentRepository,
                                 tripRepository: TripBookingService,
                                 private val roomServiceOrderRepository: RoomServiceOrderRepository,
                                 private val preferences: AppPreferences,
                                 navigator: AnalyticsTracker) :
                                        BaseViewModel<RubricRoomServiceState>(initialState, navigator) {

    /**
     * Runs once per view model instance, and an id already present in the state is kept rather
     * than replaced.
     */
    init {
        // Without a trip id in the state, the orders are those of the trip the user is in.
        setState { copy(currentTripId = currentTripId ?: preferences.getCurrentTripId()) }
    }

    /**
     * Loads the rubric of the screen among the resort's room-service rubrics.
     */
    fun fetchRubricRoomService() = withState { state ->
        if (state.rubricRoomService !is Loading) {
            // The repository returns every rubric of the resort, and first picks the one whose id
            // equals contentId, throwing NoSuchElementException if none matches.
            contentRepository.getRubricRoomServices(state.resortId)
                    .map { it.mapResult { rubrics -> rubrics.first { rubric -> rubric.id == state.contentId } } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState { copy(rubricRoomService = it) }
        }
    }

    fun selectTab(tab: RoomServiceTab) = setState { copy(activeTab = tab) }

    /**
     * Cancels the order of the current trip, then loads the orders again.
     */
    fun cancelRoomServiceOrder(orderId: String) = withState { state ->
        state.currentTripId?.let { tripId ->
            roomServiceOrderRepository.cancelRoomServiceOrder(tripId, orderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { if (it is Resource.Success) fetchRoomServiceOrders() }
                    .executeDomainState { copy(deleteRoomServiceStatus = it) }
        }
    }

    // Loads the orders of the current trip unless a load is already running
    fun fetchRoomServiceOrders() = withState { state ->
        if (state.roomServiceOrders !is Loading) {
            // With a null trip id no request is made, and roomServiceOrders keeps its previous
            // value.
            state.currentTripId?.let { tripId ->
                roomServiceOrderRepository.fetchRoomServiceOrders(state.resortId, tripId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState { copy(roomServiceOrders = it) }
            }
        }
    }

     /**
      * MvRx calls this factory to build the view model from its initial state, and the
      * dependencies come from Koin.
      */
     companion object : MvRxViewModelFactory<RubricRoomServiceViewModel, RubricRoomServiceState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RubricRoomServiceState): RubricRoomServiceViewModel {
            // Each get() resolves a Koin binding by the type of the constructor parameter it
            // fills, so the five calls follow the constructor's parameter order.
            return RubricRoomServiceViewModel(
                state,
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

}
