/*
 * Turns the trip room list into hasOrders, which is true only when the Async holds a non-empty
 * list, so a null value or an empty list gives false.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

object HasOrdersReducer : (RoomServiceMenuState, Async<List<TripRoom>>) -> RoomServiceMenuState {
    override fun invoke(
        currentState: RoomServiceMenuState,
        rooms: Async<List<TripRoom>>
    ) = currentState.copy(hasOrders = rooms().isNullOrEmpty().not())
}
