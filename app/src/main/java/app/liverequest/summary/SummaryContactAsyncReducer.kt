/*
 * Writes an Async selector result into the summary state's info field, where SummaryRequestLoader
 * sends its updates, and leaves the other fields unchanged.
 */
package app.liverequest.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

object SummaryContactAsyncReducer : (LiveRequestSummaryState, Async<*>) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState, event: Async<*>): LiveRequestSummaryState {
        return state.copy(
            info = event as Async<com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector>
        )
    }
}
