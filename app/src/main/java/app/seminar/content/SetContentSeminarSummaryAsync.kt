/*
 * Content-screen counterpart of SetSeminarSummaryAsync: it stores the summary Async in seminar and
 * takes resortId from its value.
 */
package app.seminar.content

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarSummary
import com.elvavio.normerex.ui.seminar.content.SeminarContentState

object SetContentSeminarSummaryAsync : Function2<SeminarContentState, Async<SeminarSummary>, SeminarContentState> {
    override fun invoke(currentState: SeminarContentState, asyncDetail: Async<SeminarSummary>): SeminarContentState {
        return currentState.copy(
                resortId = asyncDetail()?.resortId,
                seminar = asyncDetail
        )
    }
}
