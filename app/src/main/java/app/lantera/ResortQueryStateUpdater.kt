/*
 * Copies the query given at construction into the state's query field.
 */
package app.lantera

import com.elvavio.normerex.ui.lantera.LanteRaState

class ResortQueryStateUpdater(private val query: String) : (LanteRaState) -> LanteRaState {

    override fun invoke(state: LanteRaState) = state.copy(query = query)
}
