/*
 * Requests spa availability for the current trip and the card's content, then hands the result to
 * SpaAvailabilityStateUpdater, which stores it in spaAvailability.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.airbnb.mvrx.Loading as m
import io.reactivex.android.schedulers.AndroidSchedulers

class SpaAvailabilityLoader(private val viewModel: ActivityCardViewModel) : (ActivityCardState) -> Unit {

    override fun invoke(state: ActivityCardState) {
        if (state.spaAvailability !is m) {
            // Without a currentTripId nothing is requested; the id is converted with toLong first.
            state.currentTripId?.let {
                with(viewModel) {
                    viewModel.userServicesRepository.fetchSpaAvailability(it.toLong(), state.contentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .executeDomainState(andThen = SpaAvailabilityStateUpdater)
                }
            }
        }
    }
}
