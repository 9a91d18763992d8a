package app.velrotro.activitycard

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

/**
 * Reducer that writes the async result into createdActivity and copies every other state field
 * unchanged.
 */
object SetCreatedActivityAsync : (VelroTroActivityCardState, Async<Resource<ActivityCard>>) -> VelroTroActivityCardState {
  override fun invoke(state: VelroTroActivityCardState, async: Async<Resource<ActivityCard>>) =
    state.copy(createdActivity = async)
}
