package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

/**
 * Only the Async outcome of the upload is kept.
 */
object SetNoValue : (SeminarWelcomeState, Async<*>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, noValue: Async<*>): SeminarWelcomeState =
        state.copy(noValue = noValue)
}
