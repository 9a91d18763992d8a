/*
 * Loads activity cards for the current resort and trip from velroTroActivitiesRepository, observes
 * them on the Android main thread, and stores each Async in createdActivities via
 * SetCreatedActivitiesAsync, passing refresh through.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FetchCreatedActivities(
    private val viewModel: ProfileDispatchViewModel,
    private val refresh: Boolean
) : Function1<ProfileDispatchState, Unit> {

    override fun invoke(state: ProfileDispatchState) {
        // We can skip if the call has already been made
        if (state.createdActivities is Loading || state.currentResortId == null) return

        val repository = viewModel.velroTroActivitiesRepository
        val currentResortId = state.currentResortId
        // A missing trip id also ends the call without a load, after the resort check, so both ids
        // must be set before anything starts.
        val currentTripId = state.currentTripId ?: return
        val createdActivities = repository.loadActivityCards(currentResortId, currentTripId)
            .observeOn(AndroidSchedulers.mainThread())
        with(viewModel) {
            createdActivities.executeDomainState(refresh) { SetCreatedActivitiesAsync(this, it) }
        }
    }
}
