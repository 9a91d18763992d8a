/*
 * Drives the search screen from SearchViewModel state. Each text change stores the query and runs
 * SearchLoader. The Epoxy controller then shows one of three lists: search results for queries of
 * three or more characters, the nodes of an open submenu, or the top-level search nodes. A
 * microphone button starts speech recognition, and the first recognized phrase is placed in the
 * search bar. isEnabled handles leaving the screen: it closes an open submenu, otherwise it
 * navigates to the main screen. bindNode chooses the click action for each menu node according to
 * its type.
 */
package com.elvavio.normerex.ui.search

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeContent
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.MenuNodeInternalLink
import com.elvavio.normerex.ui.common.views.AppSearchBar
import app.search.listeners.MenuNodeClickListener
import app.search.listeners.SearchLoader
import app.search.listeners.SearchResultClickListener
import app.ui.models.SearchResultItemModelBuilder
import app.ui.models.loadingRow
import app.ui.models.searchItem
import app.ui.base.EpoxyListFragment
import app.ui.toMain
import app.ui.onResume
import app.ui.setupWithState
import app.navigation.Enablable

class SearchFragment : EpoxyListFragment(), Enablable {

    override val viewModel: SearchViewModel by fragmentViewModel()
    /**
     * Assigned in onViewCreated, so it must not be read before the view is created.
     */
    lateinit var inputSearch: AppSearchBar
    private lateinit var bottomBar: BottomNavigationView

    companion object {
        /**
         * The position of the recognized phrase that is used from the speech results list.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        val result = state.searchResults()
        // Below three characters, for example "ab", the results branch is skipped and the submenu
        // or the top-level node list is shown instead.
        if(state.query.length >= 3) {
            when {
                // A non-null but empty result list renders a single "no-result" row rather than an
                // empty list.
                result != null -> if(result.isEmpty()) {
                    searchItem {
                        id("no-result")
                        titleRes(R.string.search_no_result)
                    }
                } else {
                    result.forEach {
                        searchItem {
                            id(it.id)
                            title(it.title)
                            clickListener(SearchResultClickListener(it, this@SearchFragment, state))
                        }
                    }
                }
                // The loading row appears only when there is no result value yet and the request
                // is Loading; in any other state this branch renders nothing.
                state.searchResults is Loading -> loadingRow { id("search") }
            }
        } else if(state.subMenu != null) {
            val subMenu = state.subMenu
            subMenu.nodeList.forEach {
                searchItem {
                    id(it.id)
                    title(it.title)
                    bindNode(this@SearchFragment, it, state)
                }
            }
        } else {
            state.searchNodes()?.forEach { node ->
                searchItem {
                    id(node.id)
                    title(node.title)
                    bindNode(this@SearchFragment, node, state)
                }
            }
            // The loading row is appended after whatever nodes are already rendered.
            if(state.searchNodes is Loading) {
                loadingRow { id("loading") }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        recyclerView = view.findViewById(R.id.list_content)
        bottomBar = view.findViewById(R.id.bottom_bar)
        // recyclerView is assigned first because setController is called on it.
        recyclerView.setController(epoxyController)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputSearch = view.findViewById(R.id.map_search_bar)
        inputSearch.setOnTextChangedListener { newSearch ->
            viewModel.updateState { copy(query = newSearch) }
            // The query is updated before SearchLoader runs, so the loader works from the new
            // text.
            viewModel.readState(SearchLoader(viewModel))
        }
        //microphone
        inputSearch.setOnSpeechQueryPressed {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            try {
                // Request code 123 is the one onActivityResult checks for, so the two values must
                // stay equal.
                startActivityForResult(intent, 123)
            } catch (t: ActivityNotFoundException) {
                // The exception is thrown when no installed activity handles the speech
                // recognition intent.
                Toast.makeText(requireContext(), "Feature unavailable", Toast.LENGTH_LONG).show()
            }
        }
        withState(viewModel) {
            bottomBar.setupWithState(it.mode)
        }
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // This runs on every resume, and it also sets the screen name; for resort id "r1" the
            // name is "Search_r1".
            bottomBar.onResume(viewModel.navigator, it.resortId,
                R.id.menu_search, it.mode, viewModel.eventLogger)
            viewModel.setScreenName("Search_${it.resortId}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data and come from the speech request are used.
        if(requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            val res: List<String>? = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            val query = res?.get(DEFAULT_INDEX)
            if(query != null)
                inputSearch.setQuery(query)

        }
    }

    /**
     * When a submenu is open, it and the search results are cleared so the top-level nodes show
     * again; otherwise it navigates to the main screen. It returns true in both cases.
     */
    override fun isEnabled(): Boolean {
        withState(viewModel) {state ->
            when {
                state.subMenu != null -> viewModel.updateState { copy(searchResults = Uninitialized, subMenu = null) }
                else -> toMain(viewModel.navigator, state.resortId, state.mode)
            }
        }
        return true
    }


}

private fun SearchResultItemModelBuilder.bindNode(
    fragment: SearchFragment,
    node: MenuNode,
    state: SearchState
) {
    // A custom menu node gets a MenuNodeClickListener, a content node opens its template by resort
    // id, type and id, and an internal link node opens its link. Any other MenuNode type throws
    // NoWhenBranchMatchedException.
    when (node) {
        is MenuNodeCustomMenu -> {
            clickListener(MenuNodeClickListener(fragment, node))
        }
        is MenuNodeContent -> clickListener(View.OnClickListener { fragment.viewModel.navigateToTemplate(state.resortId, node.type, node.id) })
        is MenuNodeInternalLink -> clickListener(View.OnClickListener { fragment.viewModel.navigator.openInternalLink(state.resortId, node.link) })
        else -> throw NoWhenBranchMatchedException()
    }
}
