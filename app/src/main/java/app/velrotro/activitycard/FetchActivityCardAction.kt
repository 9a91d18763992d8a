/*
 * Fetches the activity card for the state's resort and activity id unless one is already Loading.
 * It observes the result on the main thread and stores it through SetActivityCardAsync.
 */
package app.velrotro.activitycard

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchActivityCardAction(
  val viewModel: VelroTroActivityCardViewModel
) : (VelroTroActivityCardState) -> Unit {
  override fun invoke(state: VelroTroActivityCardState) {
    if (state.activityCard !is m) {
      // Puts the view model in scope so that executeDomainState can be called on the stream.
      with(viewModel) {
        viewModel.activityCardRepository
          .getActivityCard(state.resortId, state.activityId)
          .observeOn(AndroidSchedulers.mainThread())
        .executeDomainState(stateReducer = SetActivityCardAsync)
      }
    }
  }
}
