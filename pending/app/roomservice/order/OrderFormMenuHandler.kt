/*
 * Starts a menu load for the form's resortId and menuId through the view model's repository, and
 * reduces each result into menuAsync through OrderFormAsyncReducer.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel

class OrderFormMenuHandler(private val viewModel: RoomServiceOrderFormViewModel) : Function1<RoomServiceOrderFormState, Unit> {
    override fun invoke(state: RoomServiceOrderFormState) {
        // Returns early and starts no load when state.menu is an i.b.a.m.
        if (state.menu is i.b.a.m) {
            return
        }

        with(viewModel) {
            viewModel.orderMenuRepository.loadMenu(state.resortId, state.menuId).executeDomainState(
                reducer = OrderFormAsyncReducer
            )
        }
    }
}
