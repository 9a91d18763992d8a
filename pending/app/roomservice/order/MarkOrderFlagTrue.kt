/*
 * Reducer that sets orderMarked to true; applying it again leaves the flag as it is.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object MarkOrderFlagTrue : Function1<RoomServiceOrderState, RoomServiceOrderState> {
    override fun invoke(state: RoomServiceOrderState): RoomServiceOrderState =
        state.copy(orderMarked = true)
}
