/*
 * Copies an Async selector result into the info field of the intervention-select state and leaves
 * all other fields as they were.
 */
package app.liverequest.intervention

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectState

object AsyncInterventionReducer :
    (LiveRequestInterventionSelectState, Async<*>) -> LiveRequestInterventionSelectState {

    override fun invoke(state: LiveRequestInterventionSelectState, event: Async<*>): LiveRequestInterventionSelectState {
        // The cast checks only that event is an Async, because the value type is erased at
        // runtime.
        return state.copy(
            info = event as Async<com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector>
        )
    }
}
