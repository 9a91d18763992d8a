package app.booking

import com.elvavio.normerex.ui.booking.BookingState

/**
 * Reducer that shows ten more timeslots and marks the list expanded; for example, 10 becomes 20.
 */
object IncreaseTimeslotsToShowCount : Function1<BookingState, BookingState> {
  override fun invoke(state: BookingState): BookingState {
    return state.copy(timeslotsToShowCount = state.timeslotsToShowCount + 10, timeslotsExpanded = true)
  }

}
