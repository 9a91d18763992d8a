/*
 * State callback for the ixdatec list. On each state it fetches the resort's dresscodes and, when
 * a trip id is stored, the current trip. Each result is written back into the state through an
 * executeDomainState reducer, and results are observed on the main thread.
 */
package app.ixdatec

import com.elvavio.normerex.ui.ixdatec.IxdatecListState
import com.elvavio.normerex.ui.ixdatec.IxdatecListViewModel
import com.airbnb.mvrx.Loading
import io.reactivex.android.schedulers.AndroidSchedulers

class IxdatecStateHandler(private val viewModel: IxdatecListViewModel) :
    (IxdatecListState) -> Unit {

    override fun invoke(state: IxdatecListState) {
        val message = "withState: $state"
        // Returns early while dresscodes are loading, so a call made during a request starts
        // neither fetch again.
        if (state.dresscodes is Loading) return

        with(viewModel) {
            viewModel.repository.fetchDresscodes(state.resortId)
                .observeOn(AndroidSchedulers.mainThread())
                .executeDomainState(true)
                { copy(dresscodes = it) }


            viewModel.preferences.getCurrentTripId()?.let { tripId ->
                viewModel.userRepository.getTrip(tripId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .executeDomainState()
                    { copy(isGMinTrip = if (viewModel.preferences.hasAccessToken()) it()?.isTripInProgress ?: false && it()?.resort?.resortId == state.resortId else false) }
            }
        }
    }

}
