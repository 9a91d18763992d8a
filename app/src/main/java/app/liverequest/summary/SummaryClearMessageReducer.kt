/*
 * Sets emailState to a Success message with empty text, which replaces an invalid-email error
 * before SummarySubmitHandler sends a request.
 */
package app.liverequest.summary

import com.elvavio.normerex.ui.common.model.StatusMessage
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

object SummaryClearMessageReducer : (LiveRequestSummaryState) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState): LiveRequestSummaryState {
        return state.copy(
            emailState = StatusMessage.Success("")
        )
    }
}
