package app.go.widgets

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.go.GoState

/**
 * Stores each Async stage in go, keeping every other field of the state.
 */
object GoStateAsyncReducer : Function2<GoState, Async<*>, GoState>  {
    override operator fun invoke(state: GoState, async: Async<*>): GoState = state.copy(go = async)
}
