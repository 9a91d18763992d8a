package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel

/**
 * Loads the cards of the guest-created activities of the trip into createdActivities; without a
 * trip there are none.
 */
class CreatedActivitiesFetcher(private val viewModel: ActivitiesViewModel, private val isRefresh: Boolean) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            velroTroActivitiesRepository.loadActivityCards(state.resortId, tripId).executeDomainState(disableLoading = isRefresh) { copy(createdActivities = it) }
        }
    }
}
