/*
 * Reducer that sets daysToShowCount to the given value, leaving other fields unchanged.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState

class SetIntFieldState(private val value: Int) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        return state.copy(daysToShowCount = value)
    }
}
