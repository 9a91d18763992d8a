/*
 * Stores the constructor's flag as Success(selected) in selectedOption, so false still counts as a
 * made choice rather than Uninitialized.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState

class SetSelectedOptionReducer(
    private val selected: Boolean
) : (RoomServiceMenuState) -> RoomServiceMenuState {
    override fun invoke (currentState: RoomServiceMenuState): RoomServiceMenuState {
        return currentState.copy(selectedOption = Success(selected))
    }
}
