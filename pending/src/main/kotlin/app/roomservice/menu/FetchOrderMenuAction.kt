/*
 * Requests the order menu for the state's resortId and contentId and hands the observable to
 * executeDomainState with SetRoomsAsyncReducer, which stores the Async result in orderMenu.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchOrderMenuAction(
    private val viewModel: RoomServiceMenuViewModel
) : (RoomServiceMenuState) -> Unit {
    override fun invoke(currentState: RoomServiceMenuState) {
        // Skips the call while orderMenu is Loading, so a second trigger does not start a
        // duplicate request.
        if (currentState.orderMenu !is Loading) {
            val observable = viewModel.orderMenuRepository
                .getOrderMenu(currentState.resortId, currentState.contentId)
                .observeOn(AndroidSchedulers.mainThread())

            with(viewModel) {
                observable.executeDomainState(
                    reducer = SetRoomsAsyncReducer
                )
            }
        }
    }
}
