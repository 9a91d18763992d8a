package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.home.HomeState

class ActionResultReducer(private val source:MenuFragmentHolderE) : (HomeState, Async<Boolean>) -> HomeState {
	override fun invoke(p1:HomeState, p2:Async<Boolean>):HomeState {
		// Stores the Async result and copies source.r into main together.
		return p1.copy(
				menuFragmentExtra = p2,
				main = source.r
		)
	}
}
