package app.seminar.participants

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

/**
 * Stores whatever Async the fetch produced, failures included, without inspecting it.
 */
object SetAttendees : (SeminarParticipantListState, Async<*>) -> SeminarParticipantListState {
    override fun invoke(state: SeminarParticipantListState, attendees: Async<*>): SeminarParticipantListState =
        state.copy(attendees = attendees)
}
