package com.elvavio.normerex.ui.roomservice.order

import app.core.common.service.navigation.Navigator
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

class RoomServiceOrderViewModel(
    initialState: RoomServiceOrderState
    , val resortRepository: ResortRepository
    , val orderMenuRepository: OrderMenuRepository
    , val roomServiceOrderRepository: RoomServiceOrderRepository
    , navigator: Navigator
) : BaseViewModel<RoomServiceOrderState>(initialState, navigator) {


    /**
     * The repository is reset before the subscriptions below are made, so they start from an
     * emptied cart rather than a previous order.
     */
    init {
		// 前回カートに残っているものがありましたら一旦もろもろクリア
		roomServiceOrderRepository.cartItems.clear()
		roomServiceOrderRepository.selectedTimeslot = null
		roomServiceOrderRepository.roomNumber = ""
		roomServiceOrderRepository.guestName = ""
		roomServiceOrderRepository.note = ""
		// The people count restarts at 1, not 0.
		roomServiceOrderRepository.peopleCountSubject.onNext(1)
		roomServiceOrderRepository.notifyChanged()

		// Repositoryのを監視して変更されたら画面側にも適用
		withState(OrderMenuDomainHandler(this))
		withState(OrderMenuHandler(this))
		// Unlike withState above, which reads state once, these keep feeding each subject's
		// emissions into state.
		execute(roomServiceOrderRepository.productCountsSubject, OrderAsyncSetter)
		execute(roomServiceOrderRepository.peopleCountSubject, OrderDeliveryAsyncSetter)
    }



  companion object : MvRxViewModelFactory<RoomServiceOrderViewModel, RoomServiceOrderState>, KoinComponent {
    /**
     * Returning null makes MvRx build the state through the constructor taking
     * RoomServiceOrderArgs.
     */
    override fun initialState(viewModelContext: ViewModelContext): RoomServiceOrderState? = null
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
