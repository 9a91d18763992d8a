package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

/**
 * Keeps the submit result; a Loading value here blocks another SubmitName.
 */
object SetNameSubmitted : (SeminarWelcomeState, Async<*>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, nameSubmitted: Async<*>): SeminarWelcomeState =
        state.copy(nameSubmitted = nameSubmitted)
}
