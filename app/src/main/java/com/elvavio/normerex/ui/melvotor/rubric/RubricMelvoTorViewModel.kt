/*
 * Holds the wine rubric screen's state and runs its loads. The rubric content comes from
 * OrderMenuRepository, and the trip's wine orders and their cancellation go through
 * WineOrderRepository. Each call writes its Async result into the state through executeDomainState
 * on the main thread, and both fetches are skipped while their field is Loading. The trip id is
 * taken from preferences at creation when the state has none; without it the order calls do
 * nothing. A successful cancel starts a fresh order load.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.melvotor.WineOrderRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

class RubricMelvoTorViewModel(initialState: RubricMelvoTorState,
                              private val orderMenuRepository: OrderMenuRepository,
                              private val wineOrderRepository: WineOrderRepository,
                              private val preferences: AppPreferences,
                              navigator: AnalyticsTracker) :
        BaseViewModel<RubricMelvoTorState>(initialState, navigator) {

    init {
        // The orders are those of the trip the user is in.
        setState { copy(currentTripId = currentTripId ?: preferences.getCurrentTripId()) }
    }

    /**
     * Guarding on Loading stops repeated onResume calls from stacking rubric requests.
     */
    fun fetchRubricMelvoTor() = withState { state ->
        if (state.rubricMelvoTor !is Loading) {
            orderMenuRepository.getRubricMelvoTor(state.resortId, state.contentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState { copy(rubricMelvoTor = it) }
        }
    }

    // Loads the wine orders of the current trip unless a load is already running
    fun fetchWineBookings() = withState { state ->
        if (state.wineBookings !is Loading) {
            // With no trip id, no load starts and wineBookings keeps whatever it held before.
            state.currentTripId?.let { tripId ->
                wineOrderRepository.fetchWineOrders(state.resortId, tripId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState { copy(wineBookings = it) }
            }
        }
    }

    /**
     * Only changes which tab the next build shows; it starts no load.
     */
    fun selectTab(tab: WineTab) = setState { copy(activeTab = tab) }

    /**
     * Opens the wine catalogue of the rubric's menu.
     */
    fun onOrderClicked() = withState { state ->
        state.rubricMelvoTor()?.let { navigator.trackSearchResult(state.resortId, it.menuId) }
    }

    /**
     * Cancels the wine order of the current trip, then loads the orders again.
     */
    fun cancelWineOrder(orderId: Int) = withState { state ->
        state.currentTripId?.let { tripId ->
            wineOrderRepository.cancelWineOrder(tripId, orderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { if (it is Resource.Success) fetchWineBookings() }
                    .executeDomainState { copy(cancelWineOrderStatus = it) }
        }
    }

    /**
     * Koin's get() resolves the four dependencies in constructor order: order-menu repository,
     * wine-order repository, preferences, then tracker.
     */
    companion object : MvRxViewModelFactory<RubricMelvoTorViewModel, RubricMelvoTorState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RubricMelvoTorState): RubricMelvoTorViewModel =
                RubricMelvoTorViewModel(state, get(), get(), get(), get())
    }
}
