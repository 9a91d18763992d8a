/*
 * A state reducer that sets selectedWeatherData to the given value and keeps the other fields.
 */
package app.ski.weather.ui

import com.elvavio.normerex.domain.model.ski.WeatherData
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState

class SetSelectedWeatherData(private val weatherData: WeatherData) :
    (SkiWeatherState) -> SkiWeatherState {
    override fun invoke(state: SkiWeatherState) =
        state.copy(selectedWeatherData = this.weatherData)
}
