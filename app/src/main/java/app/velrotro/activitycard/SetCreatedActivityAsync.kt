/*
 * Reducer used by FetchCreatedActivityCard that copies the card state with createdActivity set to
 * the async result of looking up the created card.
 */
package app.velrotro.activitycard

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

object SetCreatedActivityAsync : (VelroTroActivityCardState, Async<VelroTroActivityCard>) -> VelroTroActivityCardState {
  override fun invoke(state: VelroTroActivityCardState, async: Async<VelroTroActivityCard>) =
    state.copy(createdActivity = async)
}
