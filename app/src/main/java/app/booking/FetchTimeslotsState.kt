/*
 * Starts a timeslot request for the current booking state unless one is already loading,
 * delivering results on the main thread and storing them through TimeslotsAsyncState.
 */
package app.booking

import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.mvrx.Loading

/**
 * Fetches the timeslots of the activity
 */
class FetchTimeslotsState(private val model: BookingViewModel) : (BookingState) -> Unit {
    override fun invoke(state: BookingState) {
        // Skipping while Loading avoids starting a second request.
        if (state.timeslots !is Loading) {
            val request = model.tripTimeslots(state)
                .observeOn(AndroidSchedulers.mainThread())
            with(model) { request.executeDomainState(TimeslotsAsyncState) }
        }
    }
}
