/*
 * Builds the ski weather view model from its state and three dependencies that Koin resolves. It
 * starts two fetch actions as soon as it exists. Each action is an object given the view model and
 * run against the current state through withState, so both see the state made from the screen
 * arguments.
 */
package com.elvavio.normerex.ui.ski.skiweather

import app.analytics.tracking.AnalyticsTracker
import app.resort.data.ResortRepository
import app.resort.data.WeatherDataCache
import app.ski.weather.ui.FetchSyleNorAction
import app.ski.weather.ui.FetchWeatherDataAction
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.KoinComponent
import org.koin.core.get

class SkiWeatherViewModel(
    initialState: SkiWeatherState,
    val resortRepository: ResortRepository,
    val skiWeatherRepository: WeatherDataCache,
    navigator: AnalyticsTracker
) : BaseViewModel<SkiWeatherState>(initialState, navigator) {

    init {
        // The resort (header image) and the weather load as soon as the view model is created.
        withState(FetchSyleNorAction(this))
        withState(FetchWeatherDataAction(this))
    }

    companion object : MvRxViewModelFactory<SkiWeatherViewModel, SkiWeatherState>, KoinComponent {
        /**
         * Exposes create as a static method for Java callers.
         */
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SkiWeatherState): SkiWeatherViewModel =
            SkiWeatherViewModel(state, get(), get(), get())
    }
}
