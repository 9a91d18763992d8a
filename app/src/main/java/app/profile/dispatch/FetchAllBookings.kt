/*
 * Fetches bookings for currentTripId from the trip repository, flattens them with
 * BookingsFlattener, observes on the main thread, and lets executeDomainState write each Async
 * into bookings through SetBookingsAsync.
 */
package app.profile.dispatch

import app.booking2.BookingsFlattener
import app.util.mapState
import com.airbnb.mvrx.Loading
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Access to all bookings for a given trip
 */
class FetchAllBookings(
    private val viewModel: ProfileDispatchViewModel,
    private val refresh: Boolean
) : Function1<ProfileDispatchState, Unit> {

    override fun invoke(state: ProfileDispatchState) {
        // We can skip if the call has already been made
        if (state.bookings !is Loading && state.currentTripId != null) {
            // Runs only with a current trip and while bookings is not Loading, so a Success or
            // Fail result still allows a new fetch.
            val bookings = viewModel.tripRepository.fetchBookings(state.currentTripId)
                .mapState(BookingsFlattener)
                .observeOn(AndroidSchedulers.mainThread())
            with(viewModel) {
                bookings.executeDomainState(refresh) { SetBookingsAsync(this, it) }
            }
        }
    }
}
