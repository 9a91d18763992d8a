/*
 * Reducer for DeleteBooking that puts the async cancellation result into deleteStatus, leaving
 * other fields unchanged.
 */
package app.rubric

import com.airbnb.mvrx.Async
import app.home.core.BookingDeleteStatus
import com.elvavio.normerex.ui.rubric.RubricState

object SetBookingAsync : (RubricState, Async<BookingDeleteStatus>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<BookingDeleteStatus>) = state.copy(deleteStatus = async)
}
