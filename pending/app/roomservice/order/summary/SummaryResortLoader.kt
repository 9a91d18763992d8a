/*
 * Fetches the SyleNor for the state's resortId and stores each Async emission, delivered on the
 * main thread, in syleNor through SummaryMenuAsyncSetter. Only the check below decides whether a
 * request starts, and no subscription is made, so nothing further happens once the fetch is
 * issued.
 */
package app.roomservice.order.summary

import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class SummaryResortLoader(
    private val viewModel: RoomServiceOrderSummaryViewModel
) : Function1<RoomServiceOrderSummaryState, Unit> {

    override fun invoke(state: RoomServiceOrderSummaryState) {
        // Needs a resortId and a syleNor that is not already an i.b.a.m; otherwise nothing is
        // requested.
        if (state.resortId != null && state.syleNor !is i.b.a.m) {
            val call = viewModel.resortRepository.fetchSyleNor(state.resortId)
                .observeOn(AndroidSchedulers.mainThread())

            viewModel.executeDomainState(
                call = call,
                reductor = SummaryMenuAsyncSetter
            )
        }
    }
}
