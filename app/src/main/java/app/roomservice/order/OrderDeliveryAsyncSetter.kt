/*
 * Reducer that stores the given Async Int in peopleCount, whatever phase it carries, copying every
 * other order-state field.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object OrderDeliveryAsyncSetter : Function2<RoomServiceOrderState, Async<Int>, RoomServiceOrderState> {

    override fun invoke(
        state: RoomServiceOrderState,
        async: Async<Int>
    ): RoomServiceOrderState =
        state.copy(peopleCount = async)
}
