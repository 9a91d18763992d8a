/*
 * Reducer for FetchRubric that replaces rubric with the async result and copies the rest
 * unchanged.
 */
package app.rubric

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.ui.rubric.RubricState

object SetContentAsync : (RubricState, Async<Rubric>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<Rubric>) =
    state.copy(rubric = async)
}
