package app.cyralor.actions

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.cyralor.CyraLorState

/**
 * Reducer that stores each stage of the booking request in bookingStatus.
 */
object CyraLorAsyncUpdater : Function2<CyraLorState, Async<BookingStatus>, CyraLorState> {
    override fun invoke(state: CyraLorState, async: Async<BookingStatus>): CyraLorState {
        return state.copy(bookingStatus = async)
    }
}
