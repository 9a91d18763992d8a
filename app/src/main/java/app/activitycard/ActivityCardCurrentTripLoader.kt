/*
 * Requests the current trip from the user repository and passes it to executeDomainState with
 * TripInProgressStateUpdater as setter.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.elvavio.normerex.ui.activitycard.executeDomainState
import com.airbnb.mvrx.Loading as m

class ActivityCardCurrentTripLoader(
    private val viewModel: ActivityCardViewModel
) : ((@JvmSuppressWildcards ActivityCardState) -> Unit) {

    override fun invoke(state: ActivityCardState) {
        // Skipped when there is no trip id or while currentTrip is Loading (imported as m), so no
        // duplicate request starts.
        if (state.currentTripId != null && state.currentTrip !is m)
            viewModel.executeDomainState(
                viewModel.userRepository.getTrip(state.currentTripId),
                stateSetter = TripInProgressStateUpdater
            )
    }
}
