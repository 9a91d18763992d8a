package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

object OrderFormAsyncStateReducer : Function2<RoomServiceOrderFormState, Async<*>, RoomServiceOrderFormState> {
  override fun invoke(state: RoomServiceOrderFormState, async: Async<*>): RoomServiceOrderFormState {
    // Writes to checkReservationAsync, so the reservation check stays separate from menuAsync.
    return state.copy(checkReservationAsync = async)
  }
}
