/*
 * Fetches the current trip by currentTripId and passes the result to ActivityCardTimeslotsUpdater,
 * which stores it in currentTrip.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import i.b.a.m

class CurrentTripLoader(private val viewModel: ActivityCardViewModel) : (ActivityCardState) -> Unit {

    override fun invoke(state: ActivityCardState) {
        // Nothing is fetched without a trip id, or while currentTrip is an instance of m.
        if (state.currentTripId != null) {
            if (state.currentTrip !is m) {
                with(viewModel) {
                    viewModel.tripRepository.fetchTrip(state.currentTripId)
                        .executeDomainState(andThen = ActivityCardTimeslotsUpdater)
                }
            }
        }
    }
}
