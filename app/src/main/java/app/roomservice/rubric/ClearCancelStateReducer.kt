/*
 * Resets roomServiceOrders to Uninitialized, dropping any earlier Async value, such as one stored
 * by SetOrdersAsyncReducer.
 */
package app.roomservice.rubric

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object ClearCancelStateReducer : (RubricRoomServiceState) -> RubricRoomServiceState {
    override fun invoke(currentState: RubricRoomServiceState) =
            currentState.copy(roomServiceOrders = Uninitialized)
}
