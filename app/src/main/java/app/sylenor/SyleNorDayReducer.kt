package app.sylenor

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.ui.sylenor.SyleNorState

/**
 * Stores the day of the page in day.
 */
object SyleNorDayReducer : Function2<SyleNorState, Async<*>, SyleNorState> {
    override fun invoke(state: SyleNorState, async: Async<*>): SyleNorState = state.copy(day = async as Async<Day>)
}
