/*
 * Unless info is already Loading, starts loading the selector for the state's category and resort,
 * and writes the results into info through AsyncInterventionReducer.
 */
package app.liverequest.intervention

import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectState
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectViewModel
import com.airbnb.mvrx.Loading as m

class InterventionSelectLoader(val viewModel: LiveRequestInterventionSelectViewModel) :
    (LiveRequestInterventionSelectState) -> Unit {

    override fun invoke(state: LiveRequestInterventionSelectState) {
        // The Loading check stops repeated calls from starting a second request while one is
        // running.
        if (state.info !is m) {
            with(viewModel) { (
                viewModel.requestRepository.observeLiveRequestSelector(
                    state.categoryId,
                    state.resortId
                )
            ).executeDomainState {
                AsyncInterventionReducer(this, it)
            } }
        }
    }

}
