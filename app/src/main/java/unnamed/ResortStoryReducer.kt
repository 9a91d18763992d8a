package unnamed

import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

/**
 * Sets the bottom bar mode of the order summary from whether the resort has a story.
 */
enum class ResortStoryReducer(private val mode: BottomBarMode) : (RoomServiceOrderSummaryState) -> RoomServiceOrderSummaryState {
    WITH_STORY(BottomBarMode.CONNECTED_WITH_STORY),
    WITHOUT_STORY(BottomBarMode.CONNECTED);

    override fun invoke(state: RoomServiceOrderSummaryState) = state.copy(mode = mode)
}
