/*
 * Requests the menu for the state's resortId and menuId unless menu is already an i.b.a.m, storing
 * each Async update in menu through SummaryStatusAsyncSetter; no subscription is registered here.
 */
package app.roomservice.order.summary

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel

class SummaryMenuLoader(
    private val viewModel: RoomServiceOrderSummaryViewModel
) : Function1<RoomServiceOrderSummaryState, Unit> {

    override fun invoke(state: RoomServiceOrderSummaryState) {
        if (state.menu !is i.b.a.m) {
            viewModel.executeDomainState(
                call = viewModel.orderMenuRepository.fetchMenu(
                    state.resortId,
                    state.menuId
                ),
                reductor = SummaryStatusAsyncSetter
            )
        }
    }
}
