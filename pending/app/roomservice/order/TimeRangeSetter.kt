/*
 * Reducer that replaces timeRange with the range fixed at construction, so one instance always
 * writes the same value.
 */
package app.roomservice.order

import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

class TimeRangeSetter(
    private val range: TimeRange
) : Function1<RoomServiceOrderState, RoomServiceOrderState> {

    override fun invoke(state: RoomServiceOrderState): RoomServiceOrderState =
        state.copy(timeRange = range)
}
