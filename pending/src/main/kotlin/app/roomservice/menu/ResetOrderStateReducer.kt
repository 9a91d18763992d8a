/*
 * Clears selectedOption back to Uninitialized, undoing a Success stored by
 * SetSelectedOptionReducer, and copies other fields unchanged.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

object ResetOrderStateReducer : (RoomServiceMenuState) -> RoomServiceMenuState {
    override fun invoke (currentState: RoomServiceMenuState): RoomServiceMenuState {
        return currentState.copy(selectedOption = Uninitialized)
    }
}
