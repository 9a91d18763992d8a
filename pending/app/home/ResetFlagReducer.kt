package app.home

import com.elvavio.normerex.ui.home.HomeState

object ResetFlagReducer : (HomeState) -> HomeState {
	/**
	 * Sets overlay false and passwordForgot true in a single copy.
	 */
	override fun invoke(p1:HomeState):HomeState = p1.copy(
			overlay = false,
			passwordForgot = true
	)
}
