package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.rubric.RubricState

/**
 * Ignores the async result and returns an unchanged copy of the state.
 */
object ClearRubricState : (RubricState, Async<Any?>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<Any?>) = state.copy()
}
