/*
 * Screen state for the room-service order summary. It holds the resort and menu identifiers, the
 * current trip, the bottom bar mode and a form snapshot. Four Async slots start Uninitialized
 * until the view model's requests fill them.
 */
package com.elvavio.normerex.ui.roomservice.order.summary

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository

data class RoomServiceOrderSummaryState(
    val resortId: String,
    val menuId: String,
    val tripId: Long? = null,

    val mode: BottomBarMode = BottomBarMode.CONNECTED,

    val sendingResult: Async<RoomServiceOrderStatus> = Uninitialized,
    val menu: Async<OrderMenu> = Uninitialized,
    val userProfile: Async<UserProfile> = Uninitialized,
    val syleNor: Async<SyleNor> = Uninitialized,

    val formData: RoomServiceOrderRepository.FormData? = null
) :
    MvRxState {
    /**
     * Built from navigation args alone; tripId and formData stay null until the view model's init
     * copies them in.
     */
    constructor(args: RoomServiceOrderSummaryArgs) : this(
        args.resortId,
        args.menuId
    )
}
