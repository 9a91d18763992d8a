/*
 * Reducer for BookTimeslot that stores the async booking result in bookingStatus, keeping every
 * other field unchanged.
 */
package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.rubric.RubricState

object SetBookingStatusAsync : (RubricState, Async<BookingStatus>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<BookingStatus>) = state.copy(bookingStatus = async)
}
