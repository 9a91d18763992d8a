/*
 * A reducer run on each edit of the event code field.
 */
package app.seminar.welcome

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import com.elvavio.normerex.ui.seminar.welcome.ValidationState

class UpdateCodeInput(private val code: String) : (SeminarWelcomeState) -> SeminarWelcomeState {
    /**
     * A code becomes acceptable once it is longer than three characters, so "ABCD" passes and
     * "ABC" does not. Every edit resets the session validation to NEUTRAL, which clears any
     * earlier VALID or ERROR mark.
     */
    override fun invoke(state: SeminarWelcomeState): SeminarWelcomeState =
        state.copy(
            seminarCode = code,
            seminarCodeAcceptable = code.length > 3,
            seminarSessionState = ValidationState.NEUTRAL
        )
}
