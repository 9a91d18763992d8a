package app.ski.weather.ui

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState

/**
 * A state reducer that sets the resort detail request state.
 */
object SetWeatherStateAsync : (SkiWeatherState, Async<SyleNor>) -> SkiWeatherState {
    /**
     * Replaces only syleNor; other weather state fields are kept.
     */
    override fun invoke(
        state: SkiWeatherState,
        async: Async<SyleNor>
    ) = state.copy(syleNor = async)
}
