/*
 * A reducer that stores the session lookup result and picks which input the welcome screen
 * collects next.
 */
package app.seminar.welcome

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.seminar.SeminarSession
import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeView

object SetCollectionMode : (SeminarWelcomeState, Async<SeminarSession>) -> SeminarWelcomeState {
    override fun invoke(state: SeminarWelcomeState, seminarSession: Async<SeminarSession>): SeminarWelcomeState {
        return state.copy(
            seminarSession = seminarSession,
            collectionMode = if (seminarSession is Success)
                SeminarWelcomeView.CollectionMode.NAME
            else
                SeminarWelcomeView.CollectionMode.EVENT_CODE
        )
    }
}
