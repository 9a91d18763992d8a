/*
 * Reducer that places an untyped async timeslots result into the booking state's timeslots field
 * through a copy.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.booking.BookingState

object ApplyStateAsync : (BookingState, Async<*>) -> BookingState {
  override fun invoke(state: BookingState, timeslots: Async<*>): BookingState {
    return state.copy(timeslots = timeslots as Async<Nothing>)
  }
}
