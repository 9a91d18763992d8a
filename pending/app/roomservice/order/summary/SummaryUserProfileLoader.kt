/*
 * Fetches the user profile for the summary screen unless userProfile is already an i.b.a.m,
 * observing on the main thread and storing each Async emission in userProfile through
 * SummaryResortAsyncSetter; no subscription is registered.
 */
package app.roomservice.order.summary

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class SummaryUserProfileLoader(
    private val viewModel: RoomServiceOrderSummaryViewModel
) : Function1<RoomServiceOrderSummaryState, Unit> {

    override fun invoke(state: RoomServiceOrderSummaryState) {
        if (state.userProfile !is i.b.a.m) {
            val call = viewModel.userRepository.fetchUser()
                .observeOn(AndroidSchedulers.mainThread())

            viewModel.executeDomainState(call, reductor = SummaryResortAsyncSetter)
        }
    }
}
