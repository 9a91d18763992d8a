/*
 * Returns a copy of the activity card state with the timeslots Async stored in timeslots, other
 * fields unchanged.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardBookingUpdater : (ActivityCardState, Async<Timeslots>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<Timeslots>) =
        state.copy(timeslots = async)
}
