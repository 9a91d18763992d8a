/*
 * A reducer that stores a typed last name and recomputes whether the names meet the model's
 * requirements.
 */
package app.seminar.welcome

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

class SetLastName(private val model: SeminarWelcomeModel, private val lastName: String) : (SeminarWelcomeState) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState): SeminarWelcomeState =
        state.copy(
            lName = lastName,
            nameAcceptable = model.hasRequiredNames(state.copy(lName = lastName))
        )
}
