/*
 * Loads all activity cards for the state's resort and trip and uses CardFinder to pick the one
 * matching createdActivityId. The match is stored in createdActivity through
 * SetCreatedActivityAsync.
 */
package app.velrotro.activitycard

import app.activities2.CardFinder
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchCreatedActivityCard(
  val viewModel: VelroTroActivityCardViewModel
) : (VelroTroActivityCardState) -> Unit {
  override fun invoke(state: VelroTroActivityCardState) {
    // Needs a current trip id and no lookup already Loading.
    if (state.createdActivity !is m && state.currentTripId != null) {
      with(viewModel) {
        // CardFinder is cast to a Function yielding Resource of VelroTroActivityCard, so the
        // mapped stream matches what the reducer stores.
        viewModel.velroTroActivitiesRepository
          .loadActivityCards(state.resortId, state.currentTripId)
          .map(CardFinder<Any, Any>(state.createdActivityId) as io.reactivex.functions.Function<Any, app.network.client.Resource<com.elvavio.normerex.domain.model.activities.VelroTroActivityCard>>)
          .observeOn(AndroidSchedulers.mainThread())
        .executeDomainState(stateReducer = SetCreatedActivityAsync)
      }
    }
  }
}
