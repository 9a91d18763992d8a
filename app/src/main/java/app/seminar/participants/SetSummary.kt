/*
 * A reducer that stores an async seminar summary result as seminarDetail and copies the summary's
 * resortId into the state.
 */
package app.seminar.participants

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarSummary
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

object SetSummary : (SeminarParticipantListState, Async<SeminarSummary>) -> SeminarParticipantListState {

    override fun invoke(state: SeminarParticipantListState, async: Async<SeminarSummary>): SeminarParticipantListState {
        // Invoking the Async gives its value or null, so a result that holds no summary clears
        // resortId instead of keeping the old one.
        val summary = async() as SeminarSummary?
        return state
            .copy(
                resortId = summary?.resortId,
                seminarDetail = async
            )
    }
}
