/*
 * Stores the Async list of SyleNor values in resorts; every other LanteRaState field keeps its
 * value.
 */
package app.lantera

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.lantera.LanteRaState

object ResortAsyncStateUpdater : (LanteRaState, Async<List<SyleNor>>) -> LanteRaState {

    override fun invoke(state: LanteRaState, async: Async<List<SyleNor>>) =
        state.copy(resorts = async)
}
