/*
 * Returns a copy of the participant list state with attendees replaced by the given load status,
 * whatever its stage; other fields are kept.
 */
package app.seminar.participants

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

object SetAttendees : (SeminarParticipantListState, Async<SeminarAttendees>) -> SeminarParticipantListState {
    override fun invoke(state: SeminarParticipantListState, attendees: Async<SeminarAttendees>): SeminarParticipantListState =
        state.copy(attendees = attendees)
}
