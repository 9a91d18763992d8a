/*
 * Reducer that writes the given flag to pendingSpaSuccessFromCouncelorFlow, leaving other fields
 * unchanged.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState

class SetFlagState(private val flag: Boolean) : (BookingState) -> BookingState {
    override fun invoke(state: BookingState): BookingState {
        return state.copy(pendingSpaSuccessFromCouncelorFlow = flag)
    }
}
