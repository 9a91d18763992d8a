/*
 * Reducer holding a player count, which it writes into selectedPlayerCount of a state copy.
 */
package app.cyralor.actions

import com.elvavio.normerex.ui.cyralor.CyraLorState

class SetPlayerCountReducer(private val playerCount: Int) : Function1<CyraLorState, CyraLorState> {
    override fun invoke(state: CyraLorState): CyraLorState {
        return state.copy(selectedPlayerCount = playerCount)
    }
}
