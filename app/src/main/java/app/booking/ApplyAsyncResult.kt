/*
 * Reducer that stores an untyped async trip result in BookingState.trip, returning an updated copy
 * of the state.
 */
package app.booking

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.booking.BookingState

object ApplyAsyncResult : (BookingState, Async<*>) -> BookingState {
  override fun invoke(state: BookingState, trip: Async<*>): BookingState {
    return state.copy(trip = trip as Async<Trip>)
  }
}
