/*
 * A reducer that marks the seminar session validation as VALID and leaves the code, names and
 * other fields untouched.
 */
package app.seminar.welcome

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import com.elvavio.normerex.ui.seminar.welcome.ValidationState

object MarkValid : (SeminarWelcomeState) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState): SeminarWelcomeState =
        state.copy(seminarSessionState = ValidationState.VALID)
}
