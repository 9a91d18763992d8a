/*
 * Starts loading the trip for the state's tripId by handing the fetch to executeDomainState, with
 * ApplyAsyncResult as the reducer.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elvavio.normerex.ui.melvotor.order.contact.fetchTrip

class FetchTripIfMissing(private val viewModel: BookingViewModel) : Function1<BookingState, Unit> {
  override fun invoke(state: BookingState) {
    // Skips when a trip load is already in flight (Loading) or no trip id is set, so repeated
    // calls don't stack requests.
    if (state.trip !is m && state.tripId != null) {
      val tripSingle = viewModel.userRepository.fetchTrip(state.tripId).observeOn(AndroidSchedulers.mainThread())
      viewModel.executeDomainState(tripSingle) { ApplyAsyncResult(this, it) }
    }
  }
}
