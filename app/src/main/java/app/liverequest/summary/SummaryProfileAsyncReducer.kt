/*
 * Copies an Async user profile result into userProfile, where SummaryProfileLoader routes its
 * load, and leaves the other fields unchanged.
 */
package app.liverequest.summary

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState

object SummaryProfileAsyncReducer : (LiveRequestSummaryState, Async<*>) -> LiveRequestSummaryState {

    override fun invoke(state: LiveRequestSummaryState, event: Async<*>): LiveRequestSummaryState {
        return state.copy(
            userProfile = event as Async<com.elvavio.normerex.domain.model.user.UserProfile>
        )
    }
}
