/*
 * Loads the live requests for the state's trip and writes the Async updates into currentRequests
 * through SelectAsyncReducer.
 */
package app.liverequest.select

import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectState
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectViewModel
import com.airbnb.mvrx.Loading as m

class SelectRequestsLoader(val viewModel: LiveRequestSelectViewModel) :
    (LiveRequestSelectState) -> Unit {

    override fun invoke(state: LiveRequestSelectState) {
        // No new load starts while currentRequests is already Loading.
        if (state.currentRequests !is m) {
            with(viewModel) { (
                viewModel.requestRepository.observeLiveRequests(
                    state.tripId
                )
            ).executeDomainState {
                // Here this is a select state and it is an Async, which matches the reducer's two
                // parameters.
                SelectAsyncReducer(this, it)
            } }
        }
    }

}
