/*
 * Discards the async result and returns an unchanged copy of the state.
 */
package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.rubric.RubricState

object ClearRubricStateAsync : (RubricState, Async<Any?>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<Any?>) = state.copy()
}
