/*
 * A reducer that drops the loaded seminar detail by setting it to Uninitialized. The resortId and
 * all other fields stay as they were.
 */
package app.seminar.participants

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState

object ResetSummary : (SeminarParticipantListState) -> SeminarParticipantListState {
    override fun invoke(state: SeminarParticipantListState): SeminarParticipantListState =
        state.copy(seminarDetail = Uninitialized)
}
