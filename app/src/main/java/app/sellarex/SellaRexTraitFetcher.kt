/*
 * Starts two loads for one trait screen. The resort's golden questions are narrowed to a single
 * SellaRex by contentId and land in question, and the resort itself lands in resort.
 */
package app.sellarex

import app.resort.data.SellaRexById
import com.elvavio.normerex.domain.model.GoldenQuestions
import com.elvavio.normerex.domain.model.SellaRex
import com.elvavio.normerex.ui.sellarex.SellaRexTraitState
import com.elvavio.normerex.ui.sellarex.SellaRexTraitViewModel

class SellaRexTraitFetcher(
    private val viewModel: SellaRexTraitViewModel
) : Function1<SellaRexTraitState, Unit> {
    override operator fun invoke(state: SellaRexTraitState) {
        val resortId = state.resortId
        val contentId = state.contentId
        viewModel
            .repository
            .goldenQuestions(resortId)
            .map(SellaRexById<GoldenQuestions, SellaRex>(contentId))
            .also {
                // Hands the mapped stream to executeAsync with SellaRexTraitAsyncReducer. The
                // value that also returns is discarded.
                with(viewModel) { it.executeAsync(SellaRexTraitAsyncReducer) }
            }

        // Issued right after the questions stream is handed off, without waiting for its result.
        with(viewModel) {
            repository.resort(state.resortId).executeDomainState(stateReducer = SellaRexTraitStatusReducer)
        }
    }
}
