/*
 * Fetches the resort for the state's resortId through the view model's resort repository and
 * reduces the result into syleNor.
 */
package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel

/**
 * Loads the resort of the page into syleNor.
 */
class SyleNorFetcher(private val viewModel: SyleNorViewModel) : Function1<SyleNorState, Unit> {
    override fun invoke(state: SyleNorState) {
        with(viewModel) {
            // Other state fields are kept by copy.
            resortRepository.resort(state.resortId).executeDomainState(stateReducer = { copy(syleNor = it) })
        }
    }
}
