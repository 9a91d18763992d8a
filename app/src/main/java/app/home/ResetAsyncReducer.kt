/*
 * Ignores the Async<NoValue> result and returns p1.copy(), with every HomeState field as it was.
 */
package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.home.HomeState

object ResetAsyncReducer : (HomeState, Async<NoValue>) -> HomeState {
	override fun invoke(p1:HomeState, p2:Async<NoValue>):HomeState  = p1.copy()
}
