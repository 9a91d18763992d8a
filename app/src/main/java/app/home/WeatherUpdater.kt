/*
 * Reducer: copies the home state with weather replaced by the given async weather value, keeping
 * the other fields.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.ui.home.HomeState

object WeatherUpdater : Function2<HomeState, Async<Weather>, HomeState> {

    override fun invoke(homeState: HomeState, weatherAsync: Async<Weather>): HomeState {
        return homeState.copy(weather = weatherAsync)
    }
}
