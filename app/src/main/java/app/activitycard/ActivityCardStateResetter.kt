/*
 * Returns an unchanged copy of the state; the trip Async passed in is not read.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardStateResetter : (ActivityCardState, Async<Trip>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<Trip>) =
        state.copy()
}
