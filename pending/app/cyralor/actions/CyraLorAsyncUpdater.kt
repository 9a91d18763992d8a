package app.cyralor.actions

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.cyralor.CyraLorState

/**
 * Reducer that stores each stage of the booking request in createBookingRequest.
 */
object CyraLorAsyncUpdater : Function2<CyraLorState, Async<Unit>, CyraLorState> {
    override fun invoke(state: CyraLorState, async: Async<Unit>): CyraLorState {
        return state.copy(createBookingRequest = async)
    }
}
