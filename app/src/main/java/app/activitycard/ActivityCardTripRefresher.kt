/*
 * Removes the card's content from the current trip's wishlist through the trip repository, then
 * applies ActivityCardAsyncResetter, which leaves the state unchanged.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel
import com.elvavio.normerex.ui.activitycard.executeDomainState

class ActivityCardTripRefresher(
    private val viewModel: ActivityCardViewModel
) : ((@JvmSuppressWildcards ActivityCardState) -> Unit) {

    override fun invoke(state: ActivityCardState) {
        // With no currentTripId nothing is requested, and there is no Loading check.
        if (state.currentTripId != null)
            viewModel.executeDomainState(
                viewModel.tripRepository.removeFromWishlist(state.currentTripId, state.contentId),
                stateSetter = ActivityCardAsyncResetter
            )
    }
}
