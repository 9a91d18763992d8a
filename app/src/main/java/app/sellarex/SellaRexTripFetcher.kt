package app.sellarex

import com.elvavio.normerex.ui.sellarex.SellaRexState
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel

class SellaRexTripFetcher(
    private val viewModel: SellaRexViewModel
) : Function1<SellaRexState, Unit> {
    override operator fun invoke(state: SellaRexState) {
        with(viewModel) {
            // The traits of trip state.tripId land in traitsAsync; no observeOn is applied, unlike the trait
            // sender.
            tripRepository.api.getTrip(state.tripId).executeDomainState(stateReducer = SellaRexSendingAsyncReducer)
        }
    }
}
