/*
 * Fetches weather for the state's resortId through the view model's resort repository and reduces
 * the result into weather.
 */
package app.sylenor

import com.elvavio.normerex.ui.sylenor.SyleNorState
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel

/**
 * Loads the resort's weather into weather.
 */
class WeatherFetcher(private val viewModel: SyleNorViewModel) : Function1<SyleNorState, Unit> {
    override fun invoke(state: SyleNorState) {
        with(viewModel) {
            // Other state fields are kept by copy.
            resortRepository.weather(state.resortId).executeDomainState(stateReducer = { copy(weather = it) })
        }
    }
}
