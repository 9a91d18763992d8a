package app.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.ui.home.HomeState

/**
 * contentRefreshStatus is always overwritten with the incoming Async, whichever branch runs.
 */
object SuccessStateReducer : (HomeState, Async<HomeContent>) -> HomeState {
	// content is only replaced when the new value is a Success; otherwise it keeps its current value
	override fun invoke(p1:HomeState, p2:Async<HomeContent>):HomeState =
			if (p2 is Success) p1.copy(
					content = p2,
					contentRefreshStatus = p2
			) else p1.copy(
					contentRefreshStatus = p2
			)
}
