/*
 * Stores the trip Async in currentTrip and sets isTripInProgress from the trip it holds; when the
 * Async holds no trip, the flag is false.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object TripInProgressStateUpdater : (ActivityCardState, Async<Trip>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, tripState: Async<Trip>): ActivityCardState {
        val trip = tripState()
        val tripInProgress = trip?.isTripInProgress ?: false
        return state.copy(isTripInProgress = tripInProgress, currentTrip = tripState)
    }
}
