/*
 * Stores the activity card Async in activityCard; every other field of the state keeps its value.
 */
package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.activitycard.ActivityCardState

object ActivityCardStateUpdater : (ActivityCardState, Async<ActivityCard>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<ActivityCard>) =
        state.copy(activityCard = async)
}
