/*
 * Holds the MvRx state of one room-service rubric screen: resort and content ids from navigation,
 * the trip whose orders are listed, the chosen tab, and the Async status of the rubric, the order
 * list and a cancellation.
 */
package com.elvavio.normerex.ui.roomservice.rubric

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.content.RubricRoomService
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder

data class RubricRoomServiceState(
        val resortId: String,
        val contentId: String,
        val currentTripId: Long? = null,
        val dayName: String = "",
        val rubricRoomService: Async<RubricRoomService> = Uninitialized,
        val roomServiceOrders: Async<List<RoomServiceOrder>> = Uninitialized,
        val activeTab: RoomServiceTab?,
        val deleteRoomServiceStatus: Async<NoValue> = Uninitialized
    ) : MvRxState {
    /**
     * MvRx builds the initial state from the screen arguments through this constructor, so
     * currentTripId stays null until the view model fills it in.
     */
    constructor(args: RubricRoomServiceArgs) :
            this(resortId = args.resortId,
                contentId = args.contentId,
                activeTab = args.activeTab
                )
}
