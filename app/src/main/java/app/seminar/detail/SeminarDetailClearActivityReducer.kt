/*
 * Sets attendees back to Uninitialized; the attendee fetcher applies it on error, so its Loading
 * guard admits a retry.
 */
package app.seminar.detail

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

internal object SeminarDetailClearActivityReducer : (SeminarDetailState) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState): SeminarDetailState {
        return state.copy(attendees = Uninitialized)
    }
}
