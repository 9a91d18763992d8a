package app.velrotro.activitycard

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSyleNor(
  val viewModel: VelroTroActivityCardViewModel
) : (VelroTroActivityCardState) -> Unit {
  override fun invoke(state: VelroTroActivityCardState) {
    // Skips when syleNor is already an m; any other value starts a fresh fetch keyed only on
    // resortId.
    if (state.syleNor !is m) {
      with(viewModel) {
        viewModel.resortRepository.resort(state.resortId)
          .observeOn(AndroidSchedulers.mainThread())
        .executeDomainState(stateReducer = SetSyleNorAsync)
      }
    }
  }
}
