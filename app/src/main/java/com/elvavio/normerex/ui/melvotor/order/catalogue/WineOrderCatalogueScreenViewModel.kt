/*
 * Holds the catalogue's state and reacts to the screen's taps. On creation it fills in the pick-up
 * days, loads the menu and resort, and subscribes to product counts. Counts are not written to
 * state directly: setProductCount writes them to WineOrderRepository, and the observed stream
 * copies them back into state. Choosing a place or day rebuilds the 15-minute time slots and drops
 * the chosen slot. Continue copies the four pick-up choices into the repository.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import core.util.time.progression.LocalTimeProgression
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.time.DayProvider
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.melvotor.WineOrderRepository
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Used both as the progression step and as the length of each slot.
 */
private const val TIMESLOT_INTERVAL_MIN = 15L

/**
 * Each time yielded by the progression starts one 15-minute slot. Slots from all ranges are
 * flattened in order.
 */
private fun List<TimeRange>.convertToSlots() = flatMap {
    // Each slot ends 15 minutes after its start, so a start of 10:00 gives 10:00 to 10:15.
    LocalTimeProgression(it.startTime, it.endTime, TIMESLOT_INTERVAL_MIN).map { time ->
        TimeRange(
            time,
            time.plusMinutes(TIMESLOT_INTERVAL_MIN)
        )
    }
}

/**
 * Restaurants come before bars in the combined list.
 */
internal val OrderMenu.pickUpPlaces: List<WinePickUpPlace> get() = pickUpRestaurant + pickUpBars

/**
 * The wine catalogue: the menu's wines with their counts, then the pick-up place, day, time slot
 * and payment type. The choices are kept by WineOrderRepository for the next screens.
 */
class WineOrderCatalogueScreenViewModel(
    initialState: WineOrderCatalogueScreenState,
    private val wineOrderRepository: WineOrderRepository,
    private val orderMenuRepository: OrderMenuRepository,
    private val resortRepository: ResortRepository,
    private val preferences: AppPreferences,
    private val dayProvider: DayProvider,
    navigator: AnalyticsTracker
) : BaseViewModel<WineOrderCatalogueScreenState>(initialState, navigator) {

    init {
        // Pick-up is offered from tomorrow, for the next days.
        val today = dayProvider.today()
        // Today is skipped, so with PICK_UP_DAYS at 3, today being the 10th gives the 11th, 12th
        // and 13th. Each label is the date's toString.
        val days = (1L..PICK_UP_DAYS).map { today.plusDays(it) }.map { Day(it, it.toString()) }
        // The same list goes into days, wrapped as Success, and into menuDays, which the screen
        // iterates.
        setState { copy(tripId = preferences.getCurrentTripId(), days = Success(days), menuDays = days) }
        // The resort and menu ids are read from state, so these loads use the ids the state was
        // created with.
        withState { state ->
            orderMenuRepository.getOrderMenu(state.resortId, state.menuId)
                .observeOn(AndroidSchedulers.mainThread())
                .executeDomainState { copy(orderMenu = it) }
            resortRepository.resort(state.resortId)
                .observeOn(AndroidSchedulers.mainThread())
                .executeDomainState { copy(resort = it) }
        }
        // Every count change, including those from onProductCountChange, arrives through this
        // subscription.
        wineOrderRepository.observeProductCounts()
            .observeOn(AndroidSchedulers.mainThread())
            .execute { copy(productCounts = it) }
    }

    fun onProductCountChange(product: OrderProduct, count: Int) {
        // Negative counts are stored as zero, so -2 is saved as 0.
        wineOrderRepository.setProductCount(product.id, product.title, count.coerceAtLeast(0))
    }

    // Opens the product-details dialog of the wine
    fun onProductDetailsClicked(product: OrderProduct) = withState { state -> navigator.trackFormSubmitted(state.resortId, product.id) }

    fun onPickUpPlaceSelected(place: WinePickUpPlace) = setState {
        // The old slot may not exist for the new place, so it is cleared before the slots are
        // rebuilt.
        copy(selectedPickUpPlace = place, selectedPickUpTimeRange = null).withTimeRanges()
    }

    fun onPickUpDaySelected(day: Day) = setState {
        copy(selectedPickUpDay = day, selectedPickUpTimeRange = null).withTimeRanges()
    }

    fun onPickUpTimeRangeSelected(timeRange: TimeRange) = setState { copy(selectedPickUpTimeRange = timeRange) }

    fun onPaymentTypeSelected(paymentType: PaymentType) = setState { copy(selectedPaymentType = paymentType) }

    // The 15-minute slots of the place's opening hours on the selected day
    private fun WineOrderCatalogueScreenState.withTimeRanges(): WineOrderCatalogueScreenState {
        // Without a day there are no slots, even if a place is chosen.
        val day = selectedPickUpDay ?: return copy(pickUpTimeRanges = emptyList())
        // Opening hours are matched by weekday of the chosen date; with no place chosen the list
        // is empty and no slots result.
        val openings = selectedPickUpPlace?.winePickUpOpeningHours.orEmpty()
            .filter { it.day == day.date.dayOfWeek }
            .flatMap { it.openTimeSlots }
        return copy(pickUpTimeRanges = openings.convertToSlots())
    }

    /**
     * With wine and every pick-up choice made, keeps them for the order and opens the contact form.
     */
    fun onContinueClicked() = withState { state ->
        if (state.arePickUpInfoSelected && state.isAnyProductSelected()) {
            // Reached only when the check passes, so all four values are non-null here.
            wineOrderRepository.pickUpPlace = state.selectedPickUpPlace
            // Only the date is kept; the day's label is not stored.
            wineOrderRepository.pickUpDay = state.selectedPickUpDay?.date
            wineOrderRepository.timeRange = state.selectedPickUpTimeRange
            wineOrderRepository.paymentType = state.selectedPaymentType
            navigator.trackItemOpened(state.resortId, state.menuId)
        }
    }

    companion object : MvRxViewModelFactory<WineOrderCatalogueScreenViewModel, WineOrderCatalogueScreenState>, KoinComponent {
        /**
         * Number of days offered, counting from tomorrow.
         */
        private const val PICK_UP_DAYS = 3L

        /**
         * Koin resolves the six dependencies in constructor order.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: WineOrderCatalogueScreenState): WineOrderCatalogueScreenViewModel =
            WineOrderCatalogueScreenViewModel(state, get(), get(), get(), get(), get(), get())
    }
}
