package app.liverequest.intervention

import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectState
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectViewModel
import i.b.a.m

class InterventionSelectLoader(val viewModel: LiveRequestInterventionSelectViewModel) :
    (LiveRequestInterventionSelectState) -> Unit {

    override fun invoke(state: LiveRequestInterventionSelectState) {
        // Does nothing while info is an m, so no second request starts for the same state.
        if (state.info !is m) {
            viewModel.executeDomainState(
                viewModel.requestRepository.observeLiveRequestSelector(
                    state.categoryId,
                    state.resortId
                )
            ) {
                // Inside this block `this` is the current state; the reducer puts the new Async
                // into its info.
                AsyncInterventionReducer(this, it)
            }
        }
    }

}
