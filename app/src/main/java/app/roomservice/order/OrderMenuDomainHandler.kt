/*
 * Loads the order menu for the state's resortId and menuId, and each result is reduced into
 * state.menu by OrderAsyncStateReducer.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel

class OrderMenuDomainHandler(private val viewModel: RoomServiceOrderViewModel) : Function1<RoomServiceOrderState, Unit> {
    override fun invoke(state: RoomServiceOrderState) {
        // Skips while a load is already in flight, so repeated calls during loading start no
        // second request.
        if (state.menu is com.airbnb.mvrx.Loading) {
            return
        }

        with(viewModel) {
            viewModel.orderMenuRepository.getOrderMenu(state.resortId, state.menuId).executeDomainState(
                stateReducer = OrderAsyncStateReducer
            )
        }
    }
}
