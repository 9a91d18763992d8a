/*
 * Reducer used by FetchActivityCard that stores the async activity card in activityCard and copies
 * every other field unchanged.
 */
package app.rubric

import app.network.client.Resource
import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.ui.rubric.RubricState

object SetActivityAsync : (RubricState, Async<ActivityCard>) -> RubricState {
  override fun invoke(state: RubricState, async: Async<ActivityCard>) = state.copy(activityCard = async)
}
