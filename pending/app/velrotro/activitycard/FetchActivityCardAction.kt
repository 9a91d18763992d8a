package app.velrotro.activitycard

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchActivityCardAction(
  val viewModel: VelroTroActivityCardViewModel
) : (VelroTroActivityCardState) -> Unit {
  override fun invoke(state: VelroTroActivityCardState) {
    // Skips when activityCard is already an m; any other value starts a new request for this
    // resortId and activityId.
    if (state.activityCard !is m) {
      viewModel.executeDomainState(
        viewModel.activityCardRepository
          .getActivityCard(state.resortId, state.activityId)
          .w(AndroidSchedulers.mainThread()),
        VelroTroActivityUserProfileAsyncSetter
      )
    }
  }
}
