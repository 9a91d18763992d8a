/*
 * Returns a state copy with showLanguagePopin false, all else kept.
 */
package app.lantera

import com.elvavio.normerex.ui.lantera.LanteRaState

object ResortDisabledStateUpdater : (LanteRaState) -> LanteRaState {

    override fun invoke(state: LanteRaState) = state.copy(showLanguagePopin = false)
}
