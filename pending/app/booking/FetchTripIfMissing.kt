package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchTripIfMissing(private val viewModel: BookingViewModel) : Function1<BookingState, Unit> {
  override fun invoke(state: BookingState) {
    // Fetches only when tripId is known and trip is not an m. ApplyAsyncResult stores the result
    // in trip.
    if (state.trip !is m && state.tripId != null) {
      val tripSingle = viewModel.userRepository.fetchTrip(state.tripId).w(AndroidSchedulers.mainThread())
      viewModel.executeDomainState(tripSingle) { ApplyAsyncResult(this, it) }
    }
  }
}
