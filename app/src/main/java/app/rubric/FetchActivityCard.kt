/*
 * Loads the activity card for the given activity in the state's resort and hands the result,
 * observed on the main thread, to SetActivityAsync.
 */
package app.rubric

import com.elvavio.normerex.ui.rubric.RubricState
import com.elvavio.normerex.ui.rubric.RubricViewModel
import com.elvavio.normerex.ui.rubric.executeDomainState
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchActivityCard(
  val viewModel: RubricViewModel,
  val activityId: String
) : (RubricState) -> Unit {
  override fun invoke(state: RubricState) {
    // Skips while an earlier request is still Loading.
    if (state.activityCard !is m) {
      viewModel.executeDomainState(
        viewModel.activityCardRepository.getActivityCard(state.resortId, activityId)
          .observeOn(AndroidSchedulers.mainThread()),
        SetActivityAsync
      )
    }
  }
}
