/*
 * A reducer that stores the async menu-node result in searchNodes of a state copy. SearchLoader
 * passes it as stateReducer.
 */
package app.search.listeners

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.ui.search.SearchState

object SearchNodesAsyncSetter : (SearchState, Async<List<MenuNode>>) -> SearchState {
    override fun invoke(state: SearchState, async: Async<List<MenuNode>>) = state.copy(searchNodes = async)
}
