package app.search.listeners

import app.util.mapState
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.search.SearchState
import com.elvavio.normerex.ui.search.SearchViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

class SearchLoader(val viewModel: SearchViewModel) : (SearchState) -> Unit {
    override fun invoke(state: SearchState) {
        // The node list is requested only while searchNodes is neither Loading nor Success, so repeated state
        // emissions do not refetch.
        if (state.searchNodes !is Loading && state.searchNodes !is Success) with(viewModel) {
            resortRepository.resort(state.resortId)
                .mapState(SyleNor::menuNodes).executeDomainState(
            stateReducer = SearchNodesAsyncSetter) }
        // Results are requested only for queries of three or more characters; "ab" fetches
        // nothing.
        if (state.searchResults !is Loading && state.query.length >= 3) with(viewModel) {
            contentRepository.getContentForQuery(state.resortId, state.query).executeDomainState(
            stateReducer = SearchResultsAsyncSetter) }
    }
}
