/*
 * Fetches the trip for state.tripId from the view model's user repository and reduces the results
 * through TripStateUpdater; no request starts while currentTrip is already Loading.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel
import com.airbnb.mvrx.Loading

class CurrentTripLoader(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {

    override fun invoke(state: HomeState) {
        with(viewModel) {
            if (state.currentTrip !is Loading) {
                userRepository.getTrip(state.tripId)
                    .executeDomainState(
                        stateReducer = TripStateUpdater
                    )
            }
        }
    }
}
