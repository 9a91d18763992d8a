package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState

object AsyncResetReducer : (HomeState, Async<Boolean>) -> HomeState {
	/**
	 * Ignores the Async result and returns an equal copy of the state.
	 */
	override fun invoke(p1:HomeState, p2:Async<Boolean>):HomeState = p1.copy()
}
