/*
 * Replaces HomeState's bookingStatus with the incoming Async booking result, whether loading,
 * failed or successful, and leaves every other field as it was.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class ActionResultReducer(private val source:HomeViewModel) : (HomeState, Async<BookingStatus>) -> HomeState {
	override fun invoke(p1:HomeState, p2:Async<BookingStatus>):HomeState {
		// Stores the booking result.
		return p1.copy(
				bookingStatus = p2
		)
	}
}
