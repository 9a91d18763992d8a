package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.ui.rubric.RubricState

/**
 * Keeps the state as it is: the wish list addition's result is not stored.
 */
object ClearRubricState : (RubricState, Async<NoValue>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<NoValue>) = state.copy()
}
