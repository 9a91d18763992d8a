/*
 * Stores the spa availability Async in spaAvailability, leaving every other field of the activity
 * card state unchanged.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.spa.SpaAvailability
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object SpaAvailabilityStateUpdater : (ActivityCardState, Async<SpaAvailability>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<SpaAvailability>) =
        state.copy(spaAvailability = async)
}
