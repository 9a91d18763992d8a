/*
 * Reducer that writes the async order menu result into the menu field of RoomServiceOrderState;
 * OrderMenuDomainHandler passes it when it loads the menu.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object OrderAsyncStateReducer : Function2<RoomServiceOrderState, Async<OrderMenu>, RoomServiceOrderState> {
  override fun invoke(state: RoomServiceOrderState, async: Async<OrderMenu>): RoomServiceOrderState {
    return state.copy(menu = async)
  }
}
