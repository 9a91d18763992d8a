/*
 * Copies whatever Async the attendee call reports into attendees and leaves other fields
 * unchanged; SeminarDetailAttendeesFetcher passes it to executeDomainState.
 */
package app.seminar.detail

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailState

internal object SeminarDetailAttendeesReducer : (SeminarDetailState, Async<SeminarAttendees>) -> SeminarDetailState {
    override fun invoke(state: SeminarDetailState, seminarAttendees: Async<SeminarAttendees>): SeminarDetailState {
        return state.copy(attendees = seminarAttendees)
    }
}
