/*
 * Backs the search screen. On creation it reads the current SearchState and hands both the view
 * model and that state to a SearchLoader, which starts loading. The companion factory lets MvRx
 * build the instance, with each dependency resolved from Koin.
 */
package com.elvavio.normerex.ui.search

import app.analytics.ResortEventDispatcher
import app.resort.data.ResortRepository
import app.analytics.tracking.AnalyticsTracker
import app.search.listeners.SearchLoader
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class SearchViewModel(
    initialState: SearchState,
    val resortRepository: ResortRepository,
    val contentRepository: ContentRepository,
    private val firebaseLogger: ResortEventDispatcher,
    navigator: AnalyticsTracker
) : BaseViewModel<SearchState>(initialState, navigator) {

    /**
     * Runs once per instance, so loading starts as soon as MvRx creates the view model rather than
     * when a view subscribes.
     */
    init {
        // Load everything on init
        withState {
            // Load the selected resort
            // Load the menu to get the entry point list
            SearchLoader(this@SearchViewModel).invoke(it)
        }
    }

    companion object : MvRxViewModelFactory<SearchViewModel, SearchState>, KoinComponent {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SearchState): SearchViewModel {
            // Koin resolves each get() from the parameter type in that position: resort
            // repository, content repository, event dispatcher, then analytics tracker.
            return SearchViewModel(
                state,
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
