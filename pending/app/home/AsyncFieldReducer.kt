package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState

object AsyncFieldReducer : (HomeState, Async<Boolean>) -> HomeState {
	/**
	 * Only bookingResult is replaced, with the incoming Async value.
	 */
	override fun invoke(p1:HomeState, p2:Async<Boolean>):HomeState = p1.copy(
			bookingResult = p2
	)
}
