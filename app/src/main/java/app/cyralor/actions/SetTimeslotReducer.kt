/*
 * Reducer holding one LocalTime. It returns a copy of the state with selectedTimeslot set to that
 * time.
 */
package app.cyralor.actions

import com.elvavio.normerex.ui.cyralor.CyraLorState
import org.threeten.bp.LocalTime

class SetTimeslotReducer(private val timeslot: LocalTime) : Function1<CyraLorState, CyraLorState> {
    override fun invoke(state: CyraLorState): CyraLorState {
        return state.copy(selectedTimeslot = timeslot)
    }
}
