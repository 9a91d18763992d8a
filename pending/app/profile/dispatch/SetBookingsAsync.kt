package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

/**
 * Stores the flattened bookings request state; FetchAllBookings skips while it is Loading.
 */
object SetBookingsAsync : Function2<ProfileDispatchState, Async<Any>, ProfileDispatchState> {
    override fun invoke(
        state: ProfileDispatchState,
        async: Async<Any>
    ): ProfileDispatchState {
        return state.copy(bookings = async)
    }
}
