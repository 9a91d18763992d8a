/*
 * Submits the trip's trait scores through the view model's trip repository and records each Async
 * stage in sendingResult through SellaRexResultAsyncReducer, skipping the call while an earlier
 * submission is still Loading.
 */
package app.sellarex

import com.elvavio.normerex.ui.sellarex.SellaRexState
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class SellaRexTraitSender(
        private val viewModel: SellaRexViewModel
) : Function1<SellaRexState, Unit> {
    override operator fun invoke(state: SellaRexState) {

        // Returns early while sendingResult is an m, so the same scores are not sent twice.
        if (state.sendingResult is Loading) {
            return
        }

        // Emissions move to the main thread before executeDomainState hands them to the reducer.
        viewModel
            .tripRepository
            .submitTraitScores(state.tripId, state.traitsScores)
            .observeOn(AndroidSchedulers.mainThread())
            .let { with(viewModel) { it.executeDomainState(stateReducer = SellaRexResultAsyncReducer) } }
    }
}
