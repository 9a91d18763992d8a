package app.velrotro.activitycard

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState

/**
 * Reducer that writes the async resort detail into syleNor; all other state fields are copied
 * unchanged.
 */
object SetSyleNorAsync : (VelroTroActivityCardState, Async<SyleNor>) -> VelroTroActivityCardState {
  override fun invoke(state: VelroTroActivityCardState, async: Async<SyleNor>) =
    state.copy(syleNor = async)
}
