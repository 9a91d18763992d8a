/*
 * A reducer that marks the seminar session validation as ERROR and leaves the code, names and
 * other fields untouched.
 */
package app.seminar.welcome

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import com.elvavio.normerex.ui.seminar.welcome.ValidationState

object MarkInvalid : (SeminarWelcomeState) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState): SeminarWelcomeState =
        state.copy(seminarSessionState = ValidationState.ERROR)
}
