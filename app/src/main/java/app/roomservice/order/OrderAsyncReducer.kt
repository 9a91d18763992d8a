/*
 * Reducer that stores the async resort result, at any stage, in the resort field of
 * RoomServiceOrderState and leaves every other field unchanged.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object OrderAsyncReducer : Function2<RoomServiceOrderState, Async<SyleNor>, RoomServiceOrderState> {
  override fun invoke(state: RoomServiceOrderState, async: Async<SyleNor>): RoomServiceOrderState {
    return state.copy(resort = async)
  }
}
