/*
 * Runs the map search screen's state through two steps. At construction and after every query
 * change, it hands the current state to LoadMapSearchData with this view model. Query edits go
 * through the SetSearchQuery reducer first. The companion factory lets MvRx build the view model,
 * with each repository, the dispatcher and the tracker supplied by Koin.
 */
package com.elvavio.normerex.ui.map

import app.analytics.ResortEventDispatcher
import app.resort.data.ResortRepository
import app.resort.sync.TaxonomyRepository
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.map.markers.LoadMapSearchData
import app.map.markers.SetSearchQuery
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get

class MapSearchViewModel(
    initialState: MapSearchState,
    val resortRepository: ResortRepository,
    val contentRepository: ContentRepository,
    private val firebaseLogger: ResortEventDispatcher,
    val taxonomyRepository: TaxonomyRepository,
    navigator: AnalyticsTracker
) : BaseViewModel<MapSearchState>(initialState, navigator) {

    init {
        // Loads once from the initial state at creation, so the screen does not wait for a first
        // query.
        withState(LoadMapSearchData(this))
    }

    /**
     * Stores the query, then searches with it (from three characters on).
     */
    fun setSearchQuery(query: String) {
        setState(SetSearchQuery(query))
        // MvRx runs withState blocks only after pending setState reducers, so this load sees the
        // query just stored, not the previous one.
        withState(LoadMapSearchData(this))
    }

    companion object : MvRxViewModelFactory<MapSearchViewModel, MapSearchState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MapSearchState): MapSearchViewModel? {
            return MapSearchViewModel(
                initialState = state,
                resortRepository = get(),
                contentRepository = get(),
                firebaseLogger = get(),
                taxonomyRepository = get(),
                navigator = get()
            )
        }
    }
}
