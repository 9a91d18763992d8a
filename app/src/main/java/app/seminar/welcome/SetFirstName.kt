/*
 * A reducer that stores a typed first name and recomputes whether the names meet the model's
 * requirements.
 */
package app.seminar.welcome

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

class SetFirstName(private val model: SeminarWelcomeModel, private val firstName: String) : (SeminarWelcomeState) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState): SeminarWelcomeState =
        state.copy(
            fName = firstName,
            nameAcceptable = model.hasRequiredNames(state.copy(fName = firstName))
        )
}
