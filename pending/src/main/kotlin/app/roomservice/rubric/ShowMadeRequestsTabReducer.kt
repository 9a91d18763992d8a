/*
 * Switches selectedTab to MADE_REQUESTS, and copy keeps every other field, so loaded menus and
 * orders stay through the tab change.
 */
package app.roomservice.rubric

import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState

object ShowMadeRequestsTabReducer : (RubricRoomServiceState) -> RubricRoomServiceState {
    override fun invoke(currentState: RubricRoomServiceState) =
        currentState.copy(selectedTab = RoomServiceTab.MADE_REQUESTS)
}
