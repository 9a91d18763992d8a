package app.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.activitycard.ActivityCardState

/**
 * Stores the Async in syleNor; every other field keeps its value.
 */
object ActivityCardSyleNorUpdater : (ActivityCardState, Async<SyleNor>) -> ActivityCardState {

    override fun invoke(state: ActivityCardState, async: Async<SyleNor>) =
        state.copy(syleNor = async)
}
