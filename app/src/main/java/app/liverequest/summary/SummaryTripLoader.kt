/*
 * Unless trip is already Loading, loads the state's trip, observed on the Android main thread,
 * into trip through SummaryInfoAsyncReducer. It then passes SummaryTripStateHandler as the
 * onSuccess callback for trip.
 */
package app.liverequest.summary

import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryState
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class SummaryTripLoader(val viewModel: LiveRequestSummaryViewModel) :
    (LiveRequestSummaryState) -> Unit {

    override fun invoke(state: LiveRequestSummaryState) {
        if (state.trip !is m) {
            with(viewModel) { (
                viewModel.userRepository.getTrip(
                    state.tripId
                ).observeOn(AndroidSchedulers.mainThread())
            ).executeDomainState {
                SummaryInfoAsyncReducer(this, it)
            } }
        }
        // This runs on every call, including calls that skipped the load.
        viewModel.subscribeAsync(LiveRequestSummaryState::trip, onSuccess = SummaryTripStateHandler(this))
    }

}
