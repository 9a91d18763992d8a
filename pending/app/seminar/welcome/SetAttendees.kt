package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

/**
 * Stores the attendee load result as given, including failures.
 */
object SetAttendees : (SeminarWelcomeState, Async<*>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, attendees: Async<*>): SeminarWelcomeState =
        state.copy(attendees = attendees)
}
