/*
 * Used as a state callback: given the current dispatch state, it requests the trip for itemId from
 * the repository and feeds each async stage to SetTripProgressAsync.
 */
package app.profile.dispatch

import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel

class ProfileDispatchTripFetcher(
    val viewModel: ProfileDispatchViewModel,
    val itemId: Long
) : (ProfileDispatchState) -> Unit {

    override fun invoke(state: ProfileDispatchState) {
        // Only fetch when the trip is not already in this async state
        if (state.currentTrip !is com.airbnb.mvrx.Loading) {
            // with brings the view model into scope so that executeDomainState resolves on the
            // repository result.
            with(viewModel) {
                viewModel.tripUserRepository.getTrip(itemId).executeDomainState(
                stateReducer = SetTripProgressAsync
            ) }
        }
    }
}
