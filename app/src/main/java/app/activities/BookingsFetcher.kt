package app.activities

import com.elvavio.normerex.ui.activities.ActivitiesState
import com.elvavio.normerex.ui.activities.ActivitiesViewModel

/**
 * Loads the trip's bookings into bookings; a refresh keeps the shown bookings while it loads.
 */
class BookingsFetcher(private val viewModel: ActivitiesViewModel, private val isRefresh: Boolean) : (ActivitiesState) -> Unit {
    override fun invoke(state: ActivitiesState) {
        val tripId = state.tripId ?: return
        with(viewModel) {
            tripRepository.fetchBookings(tripId).executeDomainState(disableLoading = isRefresh) { copy(bookings = it) }
        }
    }
}
