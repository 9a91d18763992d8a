/*
 * Loads the resort's weather forecast into the view model state unless a load is already running.
 * The action builds the ski-weather API call from the accept-language value and resortId. It
 * fetches the call mapped to a list of WeatherData and observes the result on the main thread. It
 * then runs it through executeDomainState with SetWeatherDataAsync.
 */
package app.ski.weather.ui

import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherViewModel
import app.resort.map.WeatherForecastMapper
import com.elvavio.normerex.domain.model.ski.WeatherData
import i.a.a.m.t.m.skiweather.SkiWeather
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchWeatherDataAction(private val viewModel: SkiWeatherViewModel) :
    (SkiWeatherState) -> Unit {

    override fun invoke(state: SkiWeatherState) {
        // While weatherData is Loading, invoking again does nothing.
        if (state.weatherData !is Loading<*>) {
            val repository = viewModel.skiWeatherRepository
            val resortId = state.resortId
            val apiClient = repository.resortApiClient
            // The call is only built here; the repository decides whether to use it.
            val weatherCall = apiClient.resortApi.getSkiWeather(apiClient.networkParameters.acceptLanguage(), resortId)
            // forceRefresh is always false, so this action never asks getOrFetch to refresh.
            repository.getOrFetch(resortId, apiClient.networkCaller.fetchMapped("cm.resort", weatherCall, WeatherForecastMapper.INSTANCE as (SkiWeather) -> List<WeatherData>), forceRefresh = false)
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    with(viewModel) {
                        it.executeDomainState(
                            stateReducer = SetWeatherDataAsync
                        )
                    }
                }

        }
    }
}
