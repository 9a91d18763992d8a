/*
 * Sets hasOrders to false and copies the rest of the state unchanged, for the case where no
 * current trip id exists.
 */
package app.roomservice.menu

import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

object ResetMenuStateReducer : (RoomServiceMenuState) -> RoomServiceMenuState {
    override fun invoke(currentState: RoomServiceMenuState): RoomServiceMenuState {
        return currentState.copy(hasOrders = false)
    }
}
