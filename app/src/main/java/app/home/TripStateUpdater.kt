/*
 * Reducer that stores the async trip as currentTrip and derives isTripInProgress from it; when the
 * Async holds no trip value, the flag becomes false.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.home.HomeState

object TripStateUpdater : Function2<HomeState, Async<Trip>, HomeState> {

    override fun invoke(state: HomeState, tripState: Async<Trip>): HomeState {
        val isTripInProgress = tripState()?.isTripInProgress ?: false
        return state.copy(
            currentTrip = tripState,
            isTripInProgress = isTripInProgress
        )
    }

}
