/*
 * Reducer used by FetchActivityCardAction that returns a copy of the card state whose activityCard
 * holds the async result, with every other field unchanged.
 */
package app.velrotro.activitycard

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

object SetActivityCardAsync : (VelroTroActivityCardState, Async<ActivityCard>) -> VelroTroActivityCardState {
  override fun invoke(state: VelroTroActivityCardState, async: Async<ActivityCard>) =
    state.copy(activityCard = async)
}
