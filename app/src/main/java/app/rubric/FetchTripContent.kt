/*
 * Removes contentId from the current trip's wish list. The result goes to ClearRubricStateAsync,
 * which leaves the state unchanged, and nothing happens without a trip id.
 */
package app.rubric

import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState

class FetchTripContent(
  val viewModel: RubricViewModel,
  val contentId: String
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    if (state.currentTripId != null) {
      viewModel.executeDomainState(
        viewModel.tripRepository.removeFromWishlist(state.currentTripId, contentId),
        ClearRubricStateAsync
      )
    }
  }
}
