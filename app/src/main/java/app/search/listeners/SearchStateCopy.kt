/*
 * A reducer that returns a copy of the search state with subMenu cleared to null.
 */
package app.search.listeners

import com.elvavio.normerex.ui.search.SearchState

object SearchStateCopy : (SearchState) -> SearchState {
    override fun invoke(state: SearchState) = state.copy(subMenu = null)
}
