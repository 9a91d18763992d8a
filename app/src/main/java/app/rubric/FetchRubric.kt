/*
 * Requests the rubric for the state's resort, content and trip, observes it on the main thread and
 * stores it in rubric through SetContentAsync.
 */
package app.rubric

import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchRubric(
  val viewModel: RubricViewModel,
  val forceRefresh: Boolean
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    val message = "withState: $state"
    // Skipped while rubric is Loading; forceRefresh is passed to executeDomainState unchanged.
    if (state.rubric !is m) {
      viewModel.executeDomainState(
        viewModel.rubricRepository
          .getRubric(state.resortId, state.contentId, state.currentTripId)
          .observeOn(AndroidSchedulers.mainThread()),
        forceRefresh,
        SetContentAsync)
    }
  }
}
