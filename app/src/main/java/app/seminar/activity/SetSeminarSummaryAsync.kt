/*
 * Reducer for the seminar summary: it stores the Async in seminarDetail and derives resortId from
 * the summary it carries.
 */
package app.seminar.activity

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarSummary
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityState

object SetSeminarSummaryAsync : Function2<SeminarActivityState, Async<SeminarSummary>, SeminarActivityState> {
    override fun invoke(currentState: SeminarActivityState, asyncDetail: Async<SeminarSummary>): SeminarActivityState {
        return currentState.copy(
                resortId = asyncDetail()?.resortId,
                seminarDetail = asyncDetail
        )
    }
}
