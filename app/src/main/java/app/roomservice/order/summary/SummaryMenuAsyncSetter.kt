package app.roomservice.order.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

/**
 * Writes the given Async into syleNor; SummaryResortLoader passes it for the resort fetch.
 */
object SummaryMenuAsyncSetter :
    Function2<RoomServiceOrderSummaryState, Async<SyleNor>, RoomServiceOrderSummaryState> {

    override fun invoke(
        state: RoomServiceOrderSummaryState,
        async: Async<SyleNor>
    ): RoomServiceOrderSummaryState =
        state.copy(syleNor = async)
}
