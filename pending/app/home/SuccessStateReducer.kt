package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState
import i.b.a.s0

/**
 * result is always overwritten with the incoming Async, whichever branch runs.
 */
object SuccessStateReducer : (HomeState, Async<Boolean>) -> HomeState {
	// errorResult is only replaced when the new value is an s0; otherwise it keeps its current value
	override fun invoke(p1:HomeState, p2:Async<Boolean>):HomeState =
			if (p2 is s0) p1.copy(
					errorResult = p2,
					result = p2
			) else p1.copy(
					result = p2
			)
}
