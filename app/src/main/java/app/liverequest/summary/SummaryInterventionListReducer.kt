/*
 * Turns the repository's selected interventions into summary lines, one for each map value in
 * iteration order, and stores them in summary.
 */
package app.liverequest.summary

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel

class SummaryInterventionListReducer(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState): LiveRequestSummaryState {
        val interventionList =
            viewModel.requestRepository.interventions.values.map { "${it.count} ${it.name}" }
        return state.copy(
            summary = interventionList
        )
    }
}
