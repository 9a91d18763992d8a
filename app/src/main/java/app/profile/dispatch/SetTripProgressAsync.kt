/*
 * Stores the trip Async in currentTrip and derives hasMyExpenses and isTripInProgress from its
 * value, falling back to false for both whenever tripState() gives no value.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.Trip
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

object SetTripProgressAsync : Function2<ProfileDispatchState, Async<Trip>, ProfileDispatchState> {
    override fun invoke(
        state: ProfileDispatchState,
        tripState: Async<Trip>
    ): ProfileDispatchState {
        return state.copy(
            currentTrip = tripState,
            hasMyExpenses = tripState()?.resort?.hasMyExpenses ?: false,
            isTripInProgress = tripState()?.isTripInProgress ?: false
        )
    }
}
