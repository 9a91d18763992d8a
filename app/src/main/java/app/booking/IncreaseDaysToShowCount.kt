package app.booking

import com.elvavio.normerex.ui.booking.BookingState

/**
 * Reducer that grows daysToShowCount by five to reveal more days; for example, 10 becomes 15.
 */
object IncreaseDaysToShowCount : Function1<BookingState, BookingState> {
  override fun invoke(state: BookingState): BookingState {
    return state.copy(daysToShowCount = state.daysToShowCount + 5)
  }
}
