package app.home

import com.airbnb.mvrx.Async
import app.home.core.BookingDeleteStatus
import com.elvavio.normerex.ui.home.HomeState

object AsyncFieldReducer : (HomeState, Async<BookingDeleteStatus>) -> HomeState {
	/**
	 * Only deleteStatus is replaced, with the incoming Async value.
	 */
	override fun invoke(p1:HomeState, p2:Async<BookingDeleteStatus>):HomeState = p1.copy(
			deleteStatus = p2
	)
}
