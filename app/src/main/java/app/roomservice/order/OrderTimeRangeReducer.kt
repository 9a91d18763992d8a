/*
 * Reducer created with a TimeRange that, when applied, stores that range as the selected timeslot
 * in RoomServiceOrderState.
 */
package app.roomservice.order

import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState

class OrderTimeRangeReducer(private val range: TimeRange) : Function1<RoomServiceOrderState, RoomServiceOrderState> {
    override fun invoke(state: RoomServiceOrderState): RoomServiceOrderState {
        return state.copy(selectedTimeslot = range)
    }
}
