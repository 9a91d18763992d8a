package app.rubric

import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchRubric(
  val viewModel: RubricViewModel,
  val refresh: Boolean
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    val message = "withState: $state"
    // Skips when rubric is already an m; currentTripId may be null and is passed as is, refresh
    // goes to executeDomainState.
    if (state.rubric !is m) {
      viewModel.executeDomainState(
        viewModel.rubricRepository
          .getRubric(state.resortId, state.contentId, state.currentTripId)
          .w(AndroidSchedulers.mainThread()),
        refresh,
        SetContentAsync)
    }
  }
}
