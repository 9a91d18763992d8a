/*
 * Reducer used by OrderFormMenuHandler that stores an async result of any value type in the
 * menuAsync field of RoomServiceOrderFormState.
 */
package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

object OrderFormAsyncReducer : Function2<RoomServiceOrderFormState, Async<*>, RoomServiceOrderFormState> {
  override fun invoke(state: RoomServiceOrderFormState, async: Async<*>): RoomServiceOrderFormState {
    return state.copy(menuAsync = async)
  }
}
