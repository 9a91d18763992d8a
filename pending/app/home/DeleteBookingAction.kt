package app.home

import app.util.mapState
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class DeleteBookingAction(private val viewModel:HomeViewModel, private val booking:Booking) : (HomeState) -> Unit {
	override fun invoke(p1:HomeState) {
		// Deletes using the state's tripId and this booking's id.
		val data = viewModel.tripRepository.deleteBooking(p1.tripId, booking.id).w(q2.b.s.a.a.a())
		// This action is handed to the mapper; AsyncFieldReducer stores the mapped status.
		viewModel.executeDomainState(data.mapState(BookingStatusMapper(this)), tail = AsyncFieldReducer)	}
}
