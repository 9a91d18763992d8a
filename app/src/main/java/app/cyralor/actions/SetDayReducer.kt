/*
 * Reducer holding one Day. It returns a copy of the state with selectedDay replaced by it.
 */
package app.cyralor.actions

import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.ui.cyralor.CyraLorState

class SetDayReducer(private val day: Day) : Function1<CyraLorState, CyraLorState> {
    override fun invoke(state: CyraLorState): CyraLorState {
        return state.copy(selectedDay = day)
    }
}
