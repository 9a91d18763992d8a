/*
 * Returns p1.copy() with no arguments, so the Async<NoValue> result leaves HomeState's fields as
 * they were.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.home.HomeState

object AsyncResetReducer : (HomeState, Async<NoValue>) -> HomeState {
	override fun invoke(p1:HomeState, p2:Async<NoValue>):HomeState = p1.copy()
}
