/*
 * Puts the Async trip room list into rooms as received, unlike HasOrdersReducer on the menu
 * screen, which reduces a similar list to a single flag.
 */
package app.roomservice.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object SetRubricRoomsAsyncReducer : (RubricRoomServiceState, Async<List<TripRoom>>) -> RubricRoomServiceState {
    override fun invoke(
            currentState: RubricRoomServiceState,
            rooms: Async<List<TripRoom>>
    ) = currentState.copy(rooms = rooms)
}
