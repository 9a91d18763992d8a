/*
 * Starts a spa availability fetch for the state's trip and content, observed on the main thread,
 * whose result SpaAvailabilityState writes back into the state.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.mvrx.Loading

class FetchSpaAvailabilityState(private val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        // A request already in flight is never duplicated; any other state, including a failure,
        // allows a new fetch.
        if (state.spaAvailability !is Loading) {
            // Without a trip id the fetch is skipped, with no error shown, unlike
            // LoadTripDaysState.
            val tripId: Number = state.tripId ?: return
            val querySpaBooking = model.userServicesRepository.fetchSpaAvailability(tripId.toLong(), state.contentId)
                    .observeOn(AndroidSchedulers.mainThread())
            with(model) { querySpaBooking.executeDomainState(SpaAvailabilityState) }
        }
    }
}
