/*
 * Sets hasOrders from the current trip. With a trip id it loads that trip's rooms and lets
 * HasOrdersReducer derive the flag, and without one it sets hasOrders to false directly.
 */
package app.roomservice.menu

import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadTripRoomsAction(
    private val viewModel: RoomServiceMenuViewModel
) : (RoomServiceMenuState) -> Unit {
    override fun invoke(currentState: RoomServiceMenuState) {
        // currentTripId() is read again below, and the !! relies on that second call still
        // returning a non-null id.
        if (viewModel.preferences.currentTripId() != null) {
            val observable = viewModel.tripRepository
                .getRoomList(viewModel.preferences.currentTripId()!!)
                .observeOn(AndroidSchedulers.mainThread())
            // executeDomainState is an extension declared inside the view model.
            with(viewModel) {
                observable.executeDomainState(reducer = HasOrdersReducer)
            }
        } else {
            viewModel.setState(ResetMenuStateReducer)
        }
    }
}
