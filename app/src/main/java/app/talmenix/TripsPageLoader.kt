/*
 * When no trips request is in flight, fetches either the next page of the current list or page one
 * again, and stores the result in state through a reducer.
 */
package app.talmenix

import com.elvavio.normerex.domain.model.PaginationState
import com.elvavio.normerex.domain.model.TripList
import com.elvavio.normerex.ui.talmenix.TalmeNixState
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel
import com.airbnb.mvrx.Loading

class TripsPageLoader(private val viewModel: TalmeNixViewModel) : Function1<TalmeNixState, Unit> {
    override fun invoke(state: TalmeNixState) {
        val trips = state.trips
        if (trips !is Loading) {
            val tripSelectionList = state.trips()
            // executeDomainState is a member extension of the view model
            if (tripSelectionList != null && tripSelectionList.allTrips.paginationState.hasNextPage) {
                // Next page: the current list and its nextPageToFetch go to the repository, so a
                // state holding page 3 as next requests page 3.
                val call = viewModel.userRepository.getSortedTrips(
                        tripSelectionList.allTrips,
                        tripSelectionList.allTrips.paginationState.nextPageToFetch)
                with(viewModel) {
                    call.executeDomainState(stateReducer = TalmeNixPagingAsyncUpdater)
                }
            } else {
                // No data yet or no next page: start from an empty list with no further pages and
                // fetch page 1.
                val call = viewModel.userRepository.getSortedTrips(TripList(emptyList(), PaginationState(false, -1)), 1)
                with(viewModel) {
                    call.executeDomainState(stateReducer = TripsAsyncUpdater)
                }
            }
        }
    }
}
