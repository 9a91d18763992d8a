/*
 * Loads the selector for the state's category and resort and writes the Async updates into info
 * through SummaryContactAsyncReducer.
 */
package app.liverequest.summary

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel
import com.airbnb.mvrx.Loading as m

class SummaryRequestLoader(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> Unit {

    override fun invoke(state: LiveRequestSummaryState) {
        // The Loading check stops repeated calls from stacking duplicate selector requests.
        if (state.info !is m) {
            with(viewModel) { (
                viewModel.requestRepository.observeLiveRequestSelector(
                    state.categoryId,
                    state.resortId
                )
            ).executeDomainState {
                SummaryContactAsyncReducer(this, it)
            } }
        }
    }

}
