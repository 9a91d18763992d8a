/*
 * Reducer: copies the home state with currentTrip replaced by the given async trip, while
 * isTripInProgress stays untouched.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.home.HomeState

object CurrentTripUpdater : Function2<HomeState, Async<Trip>, HomeState> {

    override fun invoke(state: HomeState, currentTrip: Async<Trip>): HomeState {
        return state.copy(currentTrip = currentTrip)
    }
}
