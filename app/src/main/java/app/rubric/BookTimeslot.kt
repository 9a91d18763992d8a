/*
 * Records the chosen timeslot and activity in the view model state, then, when a trip is open and
 * no booking is already Loading, books it as user-created content and stores the outcome in
 * bookingStatus.
 */
package app.rubric

import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState
import com.airbnb.mvrx.Loading as m

class BookTimeslot(
  val viewModel: RubricViewModel,
  val activityId: String,
  val timeslot: Timeslot,
  val keepExisting: Boolean
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    // This runs before the guard, so the selection is kept even when no booking starts.
    viewModel.updateState { copy(timeslotBookingActivityId = this@BookTimeslot.timeslot, bookingActivityId = this@BookTimeslot.activityId) }
    if (state.currentTripId != null && state.bookingStatus !is m) {
      viewModel.executeDomainState(
        viewModel.tripRepository.bookTrip(state.currentTripId, activityId, timeslot, keepExisting, ContentType.USER_CREATED),
        SetBookingStatusAsync
      )
    }
  }
}
