/*
 * Reducer that hides the confirmation by setting showConfirmation to false and keeps every other
 * field.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

object OrderResetReducer : Function1<RoomServiceOrderState, RoomServiceOrderState> {
  override fun invoke(state: RoomServiceOrderState): RoomServiceOrderState {
    return state.copy(showConfirmation = false)
  }
}
