package app.liverequest.summary

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel
import i.b.a.m

class SummaryRequestLoader(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> Unit {

    override fun invoke(state: LiveRequestSummaryState) {
        // Does nothing while info is an m; otherwise it observes the selector for the category and
        // resort.
        if (state.info !is m) {
            viewModel.executeDomainState(
                viewModel.requestRepository.observeLiveRequestSelector(
                    state.categoryId,
                    state.resortId
                )
            ) {
                SummaryContactAsyncReducer(this, it)
            }
        }
    }

}
