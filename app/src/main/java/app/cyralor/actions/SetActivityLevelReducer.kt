/*
 * Reducer built with one ActivityLevel. It returns a copy of the state with selectedLevel set to
 * that level.
 */
package app.cyralor.actions

import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.ui.cyralor.CyraLorState

class SetActivityLevelReducer(private val level: ActivityLevel) :
    Function1<CyraLorState, CyraLorState> {
    override fun invoke(state: CyraLorState): CyraLorState {
        return state.copy(selectedLevel = level)
    }
}
