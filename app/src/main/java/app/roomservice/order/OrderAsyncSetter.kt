/*
 * Reducer that replaces productCounts in the order state with the given Async map of Int values
 * keyed by String, copying all other fields.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object OrderAsyncSetter : Function2<RoomServiceOrderState, Async<Map<String, Int>>, RoomServiceOrderState> {

    override fun invoke(
        state: RoomServiceOrderState,
        async: Async<Map<String, Int>>
    ): RoomServiceOrderState =
        state.copy(productCounts = async)
}
