package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.rubric.RubricState

/**
 * Writes the deletion result into deleteBookingStatus, leaving bookingStatus untouched.
 */
object SetBookingAsync : (RubricState, Async<Booking?>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<Booking?>) = state.copy(deleteBookingStatus = async)
}
