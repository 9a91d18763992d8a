/*
 * Drives the room-service order screen by keeping a shared cart repository and the screen state in
 * step. Creation first resets the repository's cart and contact fields. It then wires handlers and
 * the repository's product-count and people-count streams into the state. Most user actions write
 * to the repository, and the state follows from there. Instances come only from the companion
 * factory, which pulls every dependency from Koin.
 */
package com.elvavio.normerex.ui.roomservice.order

import app.analytics.tracking.AnalyticsTracker as Navigator
import app.resort.data.ResortRepository
import app.ui.base.BaseViewModel
import app.roomservice.order.OrderAsyncSetter
import app.roomservice.order.OrderDeliveryAsyncSetter
import app.roomservice.order.OrderMenuDomainHandler
import app.roomservice.order.OrderMenuHandler
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository
import org.koin.core.KoinComponent
import org.koin.core.get
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.OrderMenu
import kotlin.reflect.KProperty1

class RoomServiceOrderViewModel(
    initialState: RoomServiceOrderState
    , val resortRepository: ResortRepository
    , val orderMenuRepository: OrderMenuRepository
    , val roomServiceOrderRepository: RoomServiceOrderRepository
    , navigator: Navigator
) : BaseViewModel<RoomServiceOrderState>(initialState, navigator) {


    init {
		// 前回カートに残っているものがありましたら一旦もろもろクリア
		roomServiceOrderRepository.cartItems.clear()
		roomServiceOrderRepository.selectedTimeslot = null
		roomServiceOrderRepository.roomNumber = ""
		roomServiceOrderRepository.phoneNumber = ""
		roomServiceOrderRepository.email = ""
		// The people count restarts at 1, not 0, and is pushed through the subject rather than set
		// directly.
		roomServiceOrderRepository.peopleCountSubject.onNext(1)
		// notifyChanged runs once, after all the resets, rather than once per field.
		roomServiceOrderRepository.notifyChanged()

		// Repositoryのを監視して変更されたら画面側にも適用
		withState(OrderMenuDomainHandler(this))
		withState(OrderMenuHandler(this))
		// MvRx execute turns each emission of the stream into an Async value and hands it to the
		// given reducer to update the state.
		roomServiceOrderRepository.productCountsSubject.execute(OrderAsyncSetter)
		roomServiceOrderRepository.peopleCountSubject.execute(OrderDeliveryAsyncSetter)
    }

    /** MvRx keeps asyncSubscribe protected: the loaders outside the view model subscribe here. */
    @Suppress("UNCHECKED_CAST")
    fun subscribeAsync(asyncProp: KProperty1<*, *>, onSuccess: Function1<*, *>) =
        asyncSubscribe(asyncProp as KProperty1<RoomServiceOrderState, Async<Any?>>, onSuccess = { (onSuccess as (Any?) -> Any?)(it) })

    /**
     * Keeps the repository's timeRange and the state's selectedTimeslot in step, writing the
     * repository field first.
     */
    fun selectTimeslot(timeRange: TimeRange) {
        roomServiceOrderRepository.timeRange = timeRange
        setState { copy(selectedTimeslot = timeRange) }
    }

    /**
     * Only pushes into the subject; the state's peopleCount changes when the stream wired in init
     * emits.
     */
    fun setPeopleCount(count: Int) = roomServiceOrderRepository.peopleCountSubject.onNext(count)

    /** The product's count in the cart, under the product's title in the menu. */
    fun updateCountFor(productId: String, count: Int) = withState { state ->
        val title = state.menu()?.sections?.flatMap { it.products }?.firstOrNull { it.id == productId }?.title ?: ""
        // The title comes from scanning every section's products for the id; if the menu isn't
        // loaded or the id is absent, the title is empty. Any existing entry for the id is
        // replaced, so the count is absolute: setting 3 and then 1 leaves 1, and 0 keeps an entry
        // with count 0.
        roomServiceOrderRepository.cartItems[productId] = RoomServiceOrderRepository.Product(count, title)
        // Called after every cart write, as in init.
        roomServiceOrderRepository.notifyChanged()
    }

    /** Goes on to the delivery form when the cart holds at least one product, else stays. */
    fun checkoutOrder(menu: OrderMenu) = withState { state ->
        if (hasProducts(state.productCounts() ?: emptyMap())) {
            // Tracks the page switch, with the resort id and the passed menu's id, only when
            // hasProducts accepts the current counts; a missing productCounts value is checked as
            // an empty map.
            navigator.trackPageSwitched(state.resortId, menu.id)
        }
    }



  companion object : MvRxViewModelFactory<RoomServiceOrderViewModel, RoomServiceOrderState>, KoinComponent {
    /**
     * Returning null lets MvRx build the state itself, which here goes through the args
     * constructor of RoomServiceOrderState.
     */
    override fun initialState(viewModelContext: ViewModelContext): RoomServiceOrderState? = null
    /**
     * create resolves all four dependencies from Koin with get(), so each must be registered there
     * before the screen opens.
     */
    @JvmStatic
    override fun create(
        viewModelContext: ViewModelContext,
        state: RoomServiceOrderState
    ): RoomServiceOrderViewModel = RoomServiceOrderViewModel(
        state
        , resortRepository = get()
        , orderMenuRepository = get()
        , roomServiceOrderRepository = get()
        , navigator = get()
    )
  }
}
