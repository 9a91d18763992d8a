/*
 * Starts a resort request for the state's resortId through the view model's resort repository,
 * switches delivery to the main thread and passes the stream to the view model's
 * executeDomainState with SetWeatherStateAsync as the reducer.
 */
package app.ski.weather.ui

import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSyleNorAction(private val viewModel: SkiWeatherViewModel) : (SkiWeatherState) -> Unit {
    override fun invoke(state: SkiWeatherState) {
        // No new request starts while syleNor is an m.
        if (state.syleNor !is Loading<*>) {
            // observeOn sits before executeDomainState, so results reach the reducer on the main
            // thread.
            viewModel
                .resortRepository
                .resort(state.resortId)
                .observeOn(AndroidSchedulers.mainThread())
                .let { with(viewModel) { it.executeDomainState(stateReducer = SetWeatherStateAsync) } }
        }
    }
}
