package com.elvavio.normerex.ui.roomservice.order.summary

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.trip.dates.UserRepository
import app.ui.base.BaseViewModel
import app.roomservice.order.summary.SummaryMenuLoader
import app.roomservice.order.summary.SummaryResortLoader
import app.roomservice.order.summary.SummaryUserProfileLoader
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository
import org.koin.core.KoinComponent
import org.koin.core.get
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
        // Snapshot of the repository form taken once, at creation; later repository edits are not
        // reflected here.
        setState {
            val repository = roomServiceOrderRepository
            copy(
                tripId = preferences.currentTripId,
                formData = RoomServiceOrderRepository.FormData(
                    repository.roomNumber,
                    repository.lastName,
                    repository.comment,
                    repository.timeRange,
                    // at least one person when no count was chosen
                    repository.peopleCount.value ?: 1,
                    repository.selectedProducts.map { entry ->
                        Triple(entry.key, entry.value.product, entry.value.quantity)
                    }
                )
            )
        }

        // Runs on each successful resort load, applying one reducer or the other depending on
        // hasStory.
        asyncSubscribe(RoomServiceOrderSummaryState::syleNor, onSuccess = {
            setState(if (it.hasStory) ResortStoryReducer.WITH_STORY else ResortStoryReducer.WITHOUT_STORY)
        })

        // MvRx queues withState behind pending setState calls, so the loaders see tripId and
        // formData already set.
        withState(SummaryUserProfileLoader(this))
        withState(SummaryResortLoader(this))
        withState(SummaryMenuLoader(this))
    }

    /**
     * Koin get() resolves each constructor dependency by its parameter type, in declaration order.
     */
    companion object : MvRxViewModelFactory<RoomServiceOrderSummaryViewModel, RoomServiceOrderSummaryState>,
        KoinComponent {
        /**
         * MvRx finds this factory by reflection and calls it statically.
         */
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
