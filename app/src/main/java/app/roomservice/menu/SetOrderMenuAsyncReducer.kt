package app.roomservice.menu

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

/**
 * Stores each Async step of the resort detail request, whether loading, success or failure, in
 * syleNor.
 */
object SetOrderMenuAsyncReducer : (RoomServiceMenuState, Async<SyleNor>) -> RoomServiceMenuState {
    override fun invoke(
        currentState: RoomServiceMenuState,
        menu: Async<SyleNor>
    ) = currentState.copy(syleNor = menu)
}
