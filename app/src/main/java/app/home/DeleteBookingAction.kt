/*
 * Cancels the given booking on the current state's trip, observing results on the Android main
 * thread. Each result is mapped by BookingStatusMapper, cast to BookingDeleteStatus and stored in
 * deleteStatus through AsyncFieldReducer.
 */
package app.home

import app.util.mapState
import app.home.core.BookingDeleteStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class DeleteBookingAction(private val viewModel:HomeViewModel, val booking:Booking) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState) {
		val data = viewModel.tripRepository.cancelBooking(p1.tripId, booking.id).observeOn(AndroidSchedulers.mainThread())
		with(viewModel) { data.mapState { BookingStatusMapper(this@DeleteBookingAction).invoke(it) as BookingDeleteStatus }.executeDomainState(stateReducer = AsyncFieldReducer) }	}
}
