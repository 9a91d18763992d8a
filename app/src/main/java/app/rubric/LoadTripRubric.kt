/*
 * Adds contentId to the current trip's wish list when a trip id is set. ClearRubricState discards
 * the result, so the state never records it.
 */
package app.rubric

import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState

class LoadTripRubric(
  val viewModel: RubricViewModel,
  val contentId: String
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    if (state.currentTripId != null) {
      viewModel.executeDomainState(
        viewModel.tripRepository.addToWishlist(state.currentTripId, contentId),
        ClearRubricState
      )
    }
  }
}
