/*
 * Reducer that writes the given Async into order; OrderSubmitter passes it to track the order
 * post's progress and mapped result.
 */
package app.roomservice.order.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

object SummarySyleNorAsyncSetter :
    Function2<RoomServiceOrderSummaryState, Async<Any>, RoomServiceOrderSummaryState> {

    override fun invoke(
        state: RoomServiceOrderSummaryState,
        async: Async<Any>
    ): RoomServiceOrderSummaryState =
        state.copy(order = async)
}
