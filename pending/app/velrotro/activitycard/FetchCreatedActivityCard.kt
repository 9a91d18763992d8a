package app.velrotro.activitycard

import app.activities2.CardFinder
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchCreatedActivityCard(
  val viewModel: VelroTroActivityCardViewModel
) : (VelroTroActivityCardState) -> Unit {
  override fun invoke(state: VelroTroActivityCardState) {
    // Does nothing without a current trip, or when createdActivity is already an m.
    if (state.createdActivity !is m && state.currentTripId != null) {
      // Loads all of the trip's cards, then narrows them with CardFinder on createdActivityId.
      viewModel.executeDomainState(
        viewModel.velroTroActivitiesRepository
          .loadActivityCards(state.resortId, state.currentTripId)
          .v(CardFinder(state.createdActivityId))
          .w(AndroidSchedulers.mainThread()),
        SetCreatedActivityAsync
      )
    }
  }
}
