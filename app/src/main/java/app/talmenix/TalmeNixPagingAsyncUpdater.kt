/*
 * Reducer that TripsPageLoader passes for next-page fetches; it stores the request's Async in
 * trips, cast to Async<SortedTrips>, and leaves other fields as they are.
 */
package app.talmenix

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.SortedTrips
import com.elvavio.normerex.ui.talmenix.TalmeNixState

object TalmeNixPagingAsyncUpdater : Function2<TalmeNixState, Async<*>, TalmeNixState> {
    override fun invoke(state: TalmeNixState, async: Async<*>): TalmeNixState =
            state.copy(trips = async as Async<SortedTrips>)
}
