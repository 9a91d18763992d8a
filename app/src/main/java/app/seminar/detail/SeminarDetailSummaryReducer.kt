/*
 * Stores the summary Async as seminarDetail and copies its resortId. A state with no value, such
 * as the Loading() set before the request, leaves resortId null, which holds back the resort
 * fetcher.
 */
package app.seminar.detail

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarSummary
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

internal object SeminarDetailSummaryReducer : (SeminarDetailState, Async<SeminarSummary>) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState, seminarSummary: Async<SeminarSummary>): SeminarDetailState {
        return state.copy(
            resortId = seminarSummary()?.resortId,
            seminarDetail = seminarSummary
        )
    }
}
