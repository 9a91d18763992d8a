/*
 * A reducer that copies the search state with its query replaced.
 */
package app.search.listeners

import com.elvavio.normerex.ui.search.SearchState

class QuerySetter(val query: String) : (SearchState) -> SearchState {
    override fun invoke(state: SearchState) = state.copy(query = query)
}
