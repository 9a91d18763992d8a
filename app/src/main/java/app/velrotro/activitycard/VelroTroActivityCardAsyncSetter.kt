/*
 * Reducer that stores the Async<VelroTroActivityCard> from a load into createdActivity. The
 * booking creator and the booking deleter read the activity from that field through
 * createdActivity().
 */
package app.velrotro.activitycard

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

object VelroTroActivityCardAsyncSetter : ((@JvmSuppressWildcards VelroTroActivityCardState, @JvmSuppressWildcards Async<VelroTroActivityCard>) -> VelroTroActivityCardState) {
    override fun invoke(activityCardState: VelroTroActivityCardState, addedByState: Async<VelroTroActivityCard>): VelroTroActivityCardState {
        return activityCardState.copy(createdActivity = addedByState)
    }
}
