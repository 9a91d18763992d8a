/*
 * Reducer that sets pendingBookingFlag to true, leaving other fields unchanged.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState

object ClearBookingFlagState : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        return state.copy(pendingBookingFlag = true)
    }
}
