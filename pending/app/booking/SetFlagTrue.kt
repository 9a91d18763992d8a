package app.booking

import com.elvavio.normerex.ui.booking.BookingState

/**
 * Reducer that sets the booking state's flag to true, whatever its current value.
 */
object SetFlagTrue : (BookingState) -> BookingState {
  override fun invoke(state: BookingState): BookingState {
    return state.copy(flag = true)
  }
}
