/*
 * Fetches resort information for the state's resortId through the view model's content repository
 * and reduces the result into resortInfo.
 */
package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel

/**
 * Loads the resort's information content into resortInfo.
 */
class ResortInfoFetcher(private val viewModel: SyleNorViewModel, private val reloadCache: Boolean) : Function1<SyleNorState, Unit> {
    override fun invoke(state: SyleNorState) {
        with(viewModel) {
            // Only resortInfo changes, because copy keeps every other field.
            contentRepository.getResortInfo(state.resortId).executeDomainState(stateReducer = { copy(resortInfo = it) })
        }
    }
}
