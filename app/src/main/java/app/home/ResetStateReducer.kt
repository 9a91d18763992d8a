package app.home

import com.elvavio.normerex.ui.home.HomeState

/**
 * Clears showSharePopin only; every other HomeState field is carried over unchanged.
 */
object ResetStateReducer : (HomeState) -> HomeState {
	override fun invoke(p1:HomeState):HomeState = p1.copy(
			showSharePopin = false
	)
}
