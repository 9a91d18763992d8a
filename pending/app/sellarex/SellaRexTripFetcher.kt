package app.sellarex

import com.elvavio.normerex.ui.sellarex.SellaRexState
import com.elvavio.normerex.ui.sellarex.SellaRexViewModel

class SellaRexTripFetcher(
    private val viewModel: SellaRexViewModel
) : Function1<SellaRexState, Unit> {
    override operator fun invoke(state: SellaRexState) {
        with(viewModel) {
            // Bookings for state.tripId land in trip; no observeOn is applied, unlike the trait
            // sender.
            tripRepository.tripDataSource.fetchBookings(state.tripId).executeDomainState(reducer = SellaRexSendingAsyncReducer)
        }
    }
}
