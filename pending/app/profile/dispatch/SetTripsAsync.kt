/*
 * Reducer that stores an untyped Async in trips, keeping the other ProfileDispatchState fields as
 * they were.
 */
package app.profile.dispatch

import com.airbnb.mvrx.Async
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState

object SetTripsAsync : Function2<ProfileDispatchState, Async<Any>, ProfileDispatchState> {
    override fun invoke(
        state: ProfileDispatchState,
        async: Async<Any>
    ): ProfileDispatchState {
        return state.copy(
            trips = async
        )
    }
}
