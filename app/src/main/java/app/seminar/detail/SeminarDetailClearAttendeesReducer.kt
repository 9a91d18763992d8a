/*
 * Marks attendees as Loading; the attendee fetcher applies it before requesting, so repeat calls
 * skip meanwhile.
 */
package app.seminar.detail

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

internal object SeminarDetailClearAttendeesReducer : (SeminarDetailState) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState): SeminarDetailState {
        return state.copy(attendees = Loading())
    }
}
