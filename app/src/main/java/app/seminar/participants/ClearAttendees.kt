/*
 * A reducer that sets the participant list's attendees back to Uninitialized and copies every
 * other field unchanged.
 */
package app.seminar.participants

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

object ClearAttendees : (SeminarParticipantListState) -> SeminarParticipantListState {
    override fun invoke(state: SeminarParticipantListState): SeminarParticipantListState =
        state.copy(attendees = Uninitialized)
}
