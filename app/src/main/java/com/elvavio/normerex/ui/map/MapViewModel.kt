/*
 * Holds the map screen's state and exposes its repositories and location provider to callers.
 * Unlike the search view model, it starts no loading at construction. It keeps one RxJava
 * Disposable slot that nothing in this class sets or clears. The companion factory lets MvRx
 * create it, with every dependency resolved from Koin.
 */
package com.elvavio.normerex.ui.map

import app.base.LocationProvider
import app.resort.data.ResortRepository
import app.analytics.tracking.AnalyticsTracker
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.elvavio.normerex.domain.content.ContentRepository
import org.koin.core.KoinComponent
import org.koin.core.get
import io.reactivex.disposables.Disposable as c

class MapViewModel(
    initialState: MapState,
    val resortRepository: ResortRepository,
    val contentRepository: ContentRepository,
    @JvmField val locationProvider: LocationProvider,
    navigator: AnalyticsTracker
) : BaseViewModel<MapState>(initialState, navigator) {

    /**
     * Starts null; it is public and mutable, so whatever subscribes elsewhere stores and disposes
     * it here.
     */
    @JvmField var disposable: c? = null

    companion object : MvRxViewModelFactory<MapViewModel, MapState>, KoinComponent {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: MapState): MapViewModel? {
            return MapViewModel(
                initialState = state,
                resortRepository = get(),
                contentRepository = get(),
                locationProvider = get(),
                navigator = get()
            )
        }
    }
}
