/*
 * Reducer that TripsPageLoader uses for first-page fetches; it copies the state with the request's
 * Async, cast to Async<SortedTrips>, as trips.
 */
package app.talmenix

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SortedTrips
import com.elvavio.normerex.ui.talmenix.TalmeNixState

object TripsAsyncUpdater : Function2<TalmeNixState, Async<*>, TalmeNixState> {
    override fun invoke(state: TalmeNixState, async: Async<*>): TalmeNixState {
        return state.copy(trips = async as Async<SortedTrips>)
    }
}
