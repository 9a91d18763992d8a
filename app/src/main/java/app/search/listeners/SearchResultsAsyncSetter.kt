/*
 * A reducer that stores the async query results in searchResults of a state copy. SearchLoader
 * passes it as stateReducer.
 */
package app.search.listeners

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.elvavio.normerex.ui.search.SearchState

object SearchResultsAsyncSetter : (SearchState, Async<List<ContentSummary>>) -> SearchState {
    override fun invoke(state: SearchState, async: Async<List<ContentSummary>>) = state.copy(searchResults = async)
}
