package app.activities

import com.airbnb.mvrx.Success
import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel

/**
 * Loads the current trip into currentTrip and whether it is in progress into isTripInProgress.
 */
class CurrentTripFetcher(private val viewModel: ActivitiesViewModel) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            userRepository.getTrip(tripId).executeDomainState {
                copy(currentTrip = it, isTripInProgress = if (it is Success) it()?.isTripInProgress == true else isTripInProgress)
            }
        }
    }
}
