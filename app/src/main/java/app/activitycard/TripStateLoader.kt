/*
 * Adds the card's content to the current trip's wishlist through tripRepository.addToWishlist and
 * passes the outcome to ActivityCardAsyncResetter; without a currentTripId nothing is sent.
 */
package app.activitycard

import com.elvavio.normerex.ui.activitycard.ActivityCardState
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel

class TripStateLoader(private val viewModel: ActivityCardViewModel) : (ActivityCardState) -> Unit {

    override fun invoke(state: ActivityCardState) {
        if (state.currentTripId != null) {
            with(viewModel) {
                viewModel.tripRepository.addToWishlist(state.currentTripId, state.contentId)
                    .executeDomainState(andThen = ActivityCardAsyncResetter)
            }
        }
    }
}
