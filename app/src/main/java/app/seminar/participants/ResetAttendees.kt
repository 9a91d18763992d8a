/*
 * A reducer that puts attendees into Loading so that a fetch shows as in progress. The other
 * participant state fields are kept.
 */
package app.seminar.participants

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

object ResetAttendees : (SeminarParticipantListState) -> SeminarParticipantListState {
    override fun invoke(state: SeminarParticipantListState): SeminarParticipantListState =
        state.copy(attendees = Loading())
}
