/*
 * Reducer that sets pendingBookingFlag to false, leaving other fields unchanged.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState

object ResetBookingState : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        return state.copy(pendingBookingFlag = false)
    }
}
