package app.search.listeners

import app.resort.data.MenuNodesExtractor
import app.util.mapState
import com.elvavio.normerex.ui.search.SearchState
import com.elvavio.normerex.ui.search.SearchViewModel
import i.b.a.m
import i.b.a.s0

class SearchLoader(val viewModel: SearchViewModel) : (SearchState) -> Unit {
    override fun invoke(state: SearchState) {
        // The node list is requested only while searchNodes is neither m nor s0, so repeated state
        // emissions do not refetch.
        if (state.searchNodes !is m && state.searchNodes !is s0) viewModel.executeDomainState(
            viewModel.resortRepository.fetchCustomMenuList(state.resortId)
                .mapState(MenuNodesExtractor),
            stateReducer = SearchNodesAsyncSetter)
        // Results are requested only for queries of three or more characters; "ab" fetches
        // nothing.
        if (state.searchResults !is m && state.query.length >= 3) viewModel.executeDomainState(
            viewModel.contentRepository.getContentForQuery(state.resortId, state.query),
            stateReducer = SearchResultsAsyncSetter)
    }
}
