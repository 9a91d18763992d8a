package app.home

import com.elvavio.normerex.ui.home.HomeState

object SetFlagReducer : (HomeState) -> HomeState {
	/**
	 * Sets overlay true; ResetFlagReducer is the counterpart that sets it false.
	 */
	override fun invoke(p1:HomeState):HomeState = p1.copy(
			overlay = true
	)
}
