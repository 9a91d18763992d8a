/*
 * Writes the Async order list into roomServiceOrders, and because the cancel action uses this
 * reducer, the list returned by a cancel replaces the stored orders.
 */
package app.roomservice.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object SetOrdersAsyncReducer : (RubricRoomServiceState, Async<List<RemoteRoomServiceOrder>>) -> RubricRoomServiceState {
    override fun invoke(
        currentState: RubricRoomServiceState,
        orders: Async<List<RemoteRoomServiceOrder>>
    ) = currentState.copy(roomServiceOrders = orders)
}
