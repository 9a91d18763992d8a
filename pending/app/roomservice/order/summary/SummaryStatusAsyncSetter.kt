/*
 * Reducer that writes the given Async into menu; SummaryMenuLoader passes it to store the progress
 * and result of the menu fetch.
 */
package app.roomservice.order.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

object SummaryStatusAsyncSetter :
    Function2<RoomServiceOrderSummaryState, Async<Any>, RoomServiceOrderSummaryState> {

    override fun invoke(
        state: RoomServiceOrderSummaryState,
        async: Async<Any>
    ): RoomServiceOrderSummaryState =
        state.copy(menu = async)
}
