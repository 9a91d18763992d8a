/*
 * Reducer: copies the home state, replacing only contextualMessage with the given async value and
 * keeping all other fields.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState
import app.booking2.ContextualMessage

object ContextualMessageUpdater :
    Function2<HomeState, Async<ContextualMessage>, HomeState> {

    override fun invoke(
        state: HomeState,
        contextualMessage: Async<ContextualMessage>
    ): HomeState {
        return state.copy(contextualMessage = contextualMessage)
    }
}
