package app.booking

import com.elvavio.normerex.ui.booking.BookingState

/**
 * Reducer that resets the visible timeslot count to the given value and marks the list collapsed.
 */
class SetTimeslotsToShowCount(private val count: Int) : Function1<BookingState, BookingState> {
  override fun invoke(state: BookingState): BookingState {
    return state.copy(timeslotsToShowCount = count, timeslotsExpanded = false)
  }

}
