/*
 * Reducer that resets emailState to a StatusMessage.Success carrying an empty message, copying
 * every other form field unchanged.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState

object EmptyStatusMessageSetter : Function1<RoomServiceOrderFormState, RoomServiceOrderFormState> {

    override fun invoke(state: RoomServiceOrderFormState): RoomServiceOrderFormState =
        state.copy(emailState = StatusMessage.Success(""))
}
