/*
 * Reducer that copies each Async stage of the activity card request into activityCard and leaves
 * the rest of CyraLorState unchanged.
 */
package app.cyralor.actions

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.cyralor.CyraLorState

object CyraLorSecondAsyncUpdater : Function2<CyraLorState, Async<ActivityCard>, CyraLorState> {
    override fun invoke(state: CyraLorState, async: Async<ActivityCard>): CyraLorState {
        return state.copy(activityCard = async)
    }
}
