/*
 * Reducer that replaces bookings with the given Async, keeping the rest of ProfileDispatchState;
 * FetchAllBookings hands it to executeDomainState.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

object SetBookingsAsync : Function2<ProfileDispatchState, Async<List<Booking>>, ProfileDispatchState> {
    override fun invoke(
        state: ProfileDispatchState,
        async: Async<List<Booking>>
    ): ProfileDispatchState {
        return state.copy(bookings = async)
    }
}
