/*
 * Stores the async Go load in GoState.go and copies every other field unchanged.
 */
package app.go.widgets

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.ui.go.GoState

object GoStateAsyncReducer : Function2<GoState, Async<Go>, GoState>  {
    override operator fun invoke(state: GoState, async: Async<Go>): GoState = state.copy(go = async)
}
