/*
 * A reducer that stores the forecast request state and picks the first entry as the default
 * selection when none is set.
 */
package app.ski.weather.ui

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.ski.WeatherData
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState

object SetWeatherDataAsync : (SkiWeatherState, Async<List<WeatherData>>) -> SkiWeatherState {
    override fun invoke(state: SkiWeatherState, async: Async<List<WeatherData>>) =
        when {
            async() == null -> state.copy(weatherData = async)
            // For example, a first Success([d1, d2]) selects d1, and later results keep the
            // existing selection.
            state.selectedWeatherData == null -> state.copy(weatherData = async, selectedWeatherData = async()?.firstOrNull())
            else -> state.copy(weatherData = async)
        }

}
