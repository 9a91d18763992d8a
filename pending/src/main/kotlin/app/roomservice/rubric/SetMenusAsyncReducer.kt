/*
 * Stores whatever Async value it receives for the rubric menu list in menus and copies every other
 * state field unchanged.
 */
package app.roomservice.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object SetMenusAsyncReducer : (RubricRoomServiceState, Async<List<RemoteRubricMenu>>) -> RubricRoomServiceState {
    override fun invoke(
            currentState: RubricRoomServiceState,
            menus: Async<List<RemoteRubricMenu>>
    ) = currentState.copy(menus = menus)
}
