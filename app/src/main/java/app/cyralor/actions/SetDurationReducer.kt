/*
 * Reducer holding one Duration. It returns a copy of the state whose selectedDuration is that
 * duration.
 */
package app.cyralor.actions

import com.elvavio.normerex.ui.cyralor.CyraLorState
import org.threeten.bp.Duration

class SetDurationReducer(private val duration: Duration) :
    Function1<CyraLorState, CyraLorState> {
    override fun invoke(state: CyraLorState): CyraLorState {
        return state.copy(selectedDuration = duration)
    }
}
