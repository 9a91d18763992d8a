/*
 * A reducer that records the photo upload's Async result in photoSubmitted, which UploadImage
 * subscribes to for its success step.
 */
package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState

object SetNoValue : (SeminarWelcomeState, Async<NoValue>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, noValue: Async<NoValue>): SeminarWelcomeState =
        state.copy(photoSubmitted = noValue)
}
