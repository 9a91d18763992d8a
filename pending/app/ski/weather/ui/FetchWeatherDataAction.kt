package app.ski.weather.ui

import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherViewModel
import app.resort.map.WeatherForecastMapper
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchWeatherDataAction(private val viewModel: SkiWeatherViewModel) :
    (SkiWeatherState) -> Unit {

    override fun invoke(state: SkiWeatherState) {
        // No new request starts while weatherData is an m.
        if (state.weatherData !is m<*>) {
            val repository = viewModel.skiWeatherRepository
            val resortId = state.resortId
            val apiClient = repository.resortApiClient
            // The request uses the current language from the language provider.
            val weatherCall = apiClient.resortApi.getResortWeather(apiClient.languageProvider.getLanguage(), resortId)
            // The call is wrapped in the request cache under "cm.resort" and mapped by
            // WeatherForecastMapper; adaptMappingCoreToDomain is turned off.
            repository.getOrFetch(resortId, apiClient.requestCache.cachedCall("cm.resort", weatherCall, WeatherForecastMapper), adaptMappingCoreToDomain = false)
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    with(viewModel) {
                        // Runs on the main thread, so SetWeatherDataAsync reduces there.
                        it.executeDomainState(
                            reducer = SetWeatherDataAsync
                        )
                    }
                }

        }
    }
}
