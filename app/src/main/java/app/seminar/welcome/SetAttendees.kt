/*
 * A reducer used as a function value: it returns a copy of the welcome state with only attendees
 * replaced.
 */
package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

/**
 * Stores the attendee load result as given, including failures.
 */
object SetAttendees : (SeminarWelcomeState, Async<SeminarAttendees>) -> SeminarWelcomeState {
    /**
     * The data class copy keeps every other state field as it was.
     */
    override fun invoke(state: SeminarWelcomeState, attendees: Async<SeminarAttendees>): SeminarWelcomeState =
        state.copy(attendees = attendees)
}
