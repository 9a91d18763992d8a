/*
 * Requests the practical information for the state's resortId and stores the returned Async in
 * drameRex of the resort page state.
 */
package app.sylenor

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel

/**
 * Loads the resort's practical information into drameRex.
 */
class DrameRexLoader(private val viewModel: SyleNorViewModel) : Function1<SyleNorState, Unit> {
    override fun invoke(state: SyleNorState) {
        with(viewModel) {
            // The result is cast to Async<DrameRex> to fit the state's field type.
            contentRepository.getDrameRex(state.resortId).executeDomainState(stateReducer = { copy(drameRex = it as Async<DrameRex>) })
        }
    }
}
