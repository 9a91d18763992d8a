package app.roomservice.order

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

object OrderFormAsyncStateReducer : Function2<RoomServiceOrderFormState, Async<*>, RoomServiceOrderFormState> {
  override fun invoke(state: RoomServiceOrderFormState, async: Async<*>): RoomServiceOrderFormState {
    // Writes the trip fetch result to trip, which TripMenuCombiner pairs with the menu.
    return state.copy(trip = async as Async<Trip>)
  }
}
