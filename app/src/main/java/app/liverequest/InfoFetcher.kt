/*
 * Starts observing the trip's live requests unless a load is already in progress. The view model
 * runs the repository stream and passes each Async step through SetInfoAsync.
 */
package app.liverequest

import com.elvavio.normerex.ui.liverequest.LiveRequestState
import com.elvavio.normerex.ui.liverequest.LiveRequestViewModel

class InfoFetcher(private val viewModel: LiveRequestViewModel) : (LiveRequestState) -> Unit {
    override operator fun invoke(state: LiveRequestState) {
        if (state.info is com.airbnb.mvrx.Loading) return

        with(viewModel) {
            requestRepository.observeLiveRequests(state.tripId).executeDomainState(stateReducer = SetInfoAsync)
        }
    }
}
