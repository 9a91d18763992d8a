/*
 * Switches selectedTab to ON_DEMAND, and copy keeps every other field, so data already loaded
 * stays in place when the tab changes.
 */
package app.roomservice.rubric

import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object ShowOnDemandTabReducer : (RubricRoomServiceState) -> RubricRoomServiceState {
    override fun invoke(currentState: RubricRoomServiceState) =
        currentState.copy(selectedTab = RoomServiceTab.ON_DEMAND)
}
