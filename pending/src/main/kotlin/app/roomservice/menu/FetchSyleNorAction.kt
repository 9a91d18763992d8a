/*
 * Fetches from resortRepository for the current resortId and passes the observable to
 * executeDomainState with SetOrderMenuAsyncReducer, which stores each Async step in syleNor.
 */
package app.roomservice.menu

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSyleNorAction(
    private val viewModel: RoomServiceMenuViewModel
) : (RoomServiceMenuState) -> Unit {
    override fun invoke(currentState: RoomServiceMenuState) {
        // No request is made without a resortId or while syleNor is already Loading, and observeOn
        // delivers results on the Android main thread.
        if (currentState.resortId != null && currentState.syleNor !is Loading) {
            val observable = viewModel.resortRepository
                .fetchSyleNor(currentState.resortId)
                .observeOn(AndroidSchedulers.mainThread())

            with(viewModel) {
                observable.executeDomainState(
                    reducer = SetOrderMenuAsyncReducer
                )
            }
        }
    }
}
