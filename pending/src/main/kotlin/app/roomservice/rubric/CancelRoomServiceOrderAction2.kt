/*
 * Cancels one room service order by logging a tracking event and then, when allowed, asking
 * orderRepository to cancel it for the current trip, with SetOrdersAsyncReducer storing the Async
 * result in roomServiceOrders.
 */
package app.roomservice.rubric

import i.a.a.k.roomservice.RoomServiceAction
import i.a.a.k.roomservice.RoomServiceEvent
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class CancelRoomServiceOrderAction2(
        private val viewModel: RubricRoomServiceViewModel,
        private val orderId: String
) : (RubricRoomServiceState) -> Unit {

    override fun invoke(currentState: RubricRoomServiceState) {
        // The event is sent on every call, even when the guard below blocks the cancel. With
        // resortId 12 and orderId "A7" its label is "12_A7", and a null resortId gives "null_A7".
        viewModel.eventLogger.tracker.track(RoomServiceEvent(RoomServiceAction.CANCEL_ROOM_SERVICE_ORDER_CONFIRM, "${currentState.resortId}_$orderId"))
        if (currentState.roomServiceOrders !is Loading
                && currentState.currentTripId != null
        ) {
            val observable = viewModel
                    .orderRepository
                    .cancelRoomServiceOrder(currentState.currentTripId, orderId)
                    .observeOn(AndroidSchedulers.mainThread())
            with(viewModel) {
                observable.executeDomainState(reducer = SetOrdersAsyncReducer)
            }
        }
    }
}
