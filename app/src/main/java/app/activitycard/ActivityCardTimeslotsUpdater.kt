/*
 * Stores the trip Async in currentTrip and leaves every other state field unchanged, timeslots
 * included.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardTimeslotsUpdater : (ActivityCardState, Async<Trip>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<Trip>) =
        state.copy(currentTrip = async)
}
