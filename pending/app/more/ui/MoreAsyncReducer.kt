/*
 * Reducer that stores any async value, untyped, as the more screen's nodes.
 */
package app.more.ui

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.more.MoreState

object MoreAsyncReducer : (MoreState, Async<*>) -> MoreState {
    override fun invoke(state: MoreState, async: Async<*>) = state.copy(nodes = async)
}
