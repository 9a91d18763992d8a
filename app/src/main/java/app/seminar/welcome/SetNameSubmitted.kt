/*
 * A reducer that records the progress or outcome of the attendee name submission in nameSubmitted.
 * SubmitName reads this field to hold back repeat sends.
 */
package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

object SetNameSubmitted : (SeminarWelcomeState, Async<NoValue>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, nameSubmitted: Async<NoValue>): SeminarWelcomeState =
        state.copy(nameSubmitted = nameSubmitted)
}
