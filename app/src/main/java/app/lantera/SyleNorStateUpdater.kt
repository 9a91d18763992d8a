/*
 * Sets selectedResort to the SyleNor given at construction, leaving the other state fields
 * unchanged.
 */
package app.lantera

import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.lantera.LanteRaState

class SyleNorStateUpdater(private val detail: SyleNor) : (LanteRaState) -> LanteRaState {

    override fun invoke(state: LanteRaState) = state.copy(selectedResort = detail)
}
