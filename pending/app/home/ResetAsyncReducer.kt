package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState

object ResetAsyncReducer : (HomeState, Async<Boolean>) -> HomeState {
	/**
	 * The Async argument is unused; the state comes back as a copy.
	 */
	override fun invoke(p1:HomeState, p2:Async<Boolean>):HomeState  = p1.copy()
}
