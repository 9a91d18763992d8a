/*
 * Writes whatever Async value it receives for the order menu into orderMenu and copies every other
 * state field unchanged.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

object SetRoomsAsyncReducer : (RoomServiceMenuState, Async<OrderMenu>) -> RoomServiceMenuState {
    override fun invoke(
        currentState: RoomServiceMenuState,
        rooms: Async<OrderMenu>
    ) = currentState.copy(orderMenu = rooms)
}
