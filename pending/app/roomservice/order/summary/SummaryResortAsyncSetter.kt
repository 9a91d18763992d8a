/*
 * Reducer that writes the given Async into userProfile; SummaryUserProfileLoader passes it to
 * store the result of its user fetch.
 */
package app.roomservice.order.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

object SummaryResortAsyncSetter : Function2<RoomServiceOrderSummaryState, Async<Any>, RoomServiceOrderSummaryState> {

    override fun invoke(
        state: RoomServiceOrderSummaryState,
        async: Async<Any>
    ): RoomServiceOrderSummaryState =
        state.copy(userProfile = async)
}
