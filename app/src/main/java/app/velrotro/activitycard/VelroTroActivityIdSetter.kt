/*
 * Reducer built around one card that copies that card's activityId into the state's activityId
 * field on each call.
 */
package app.velrotro.activitycard

import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

class VelroTroActivityIdSetter(
    private val card: VelroTroActivityCard
) : ((@JvmSuppressWildcards VelroTroActivityCardState) -> VelroTroActivityCardState) {

    override fun invoke(state: VelroTroActivityCardState): VelroTroActivityCardState {
        return state.copy(activityId = card.activityId)
    }
}
