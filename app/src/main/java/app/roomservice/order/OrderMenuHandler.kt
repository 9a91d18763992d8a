/*
 * Loads the resort for state.resortId and reduces each result into state.resort through
 * OrderAsyncReducer, then subscribes through ResortPropertyRef.INSTANCE with a SyleNorHandler
 * built from this handler.
 */
package app.roomservice.order

import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderState
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderViewModel

class OrderMenuHandler(val viewModel: RoomServiceOrderViewModel) : Function1<RoomServiceOrderState, Unit> {
    override fun invoke(state: RoomServiceOrderState) {
        val message = "withState: $state"
        // While a resort load is in flight, this starts no new request and adds no subscription.
        if (state.resort is com.airbnb.mvrx.Loading) {
            return
        }


        with(viewModel) {
            viewModel.resortRepository.resort(state.resortId).executeDomainState(
                stateReducer = OrderAsyncReducer
            )
        }
        viewModel.subscribeAsync(ResortPropertyRef.INSTANCE,
            onSuccess = SyleNorHandler(this))
    }
}
