/*
 * Cancels a booking on the current trip and switches to the main thread. The result is mapped
 * through RubricBookingMapper before SetBookingAsync writes it into deleteStatus.
 */
package app.rubric

import app.util.mapState
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState
import io.reactivex.android.schedulers.AndroidSchedulers

class DeleteBooking(
  val viewModel: RubricViewModel,
  val booking: Booking
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    // Without a current trip id nothing is requested and the state is left untouched.
    if (state.currentTripId != null) {
      viewModel.executeDomainState(
        viewModel.tripRepository.cancelBooking(state.currentTripId, booking.id)
          .observeOn(AndroidSchedulers.mainThread())
          .mapState(RubricBookingMapper(this)),
        SetBookingAsync
      )
    }
  }
}
